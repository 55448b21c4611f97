#!/usr/bin/env bash
# Android build glue run by Maven (exec-maven-plugin, phase generate-sources), from ${basedir}.
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}
#  2. puts their classes.jar contents into target/classes (main) / target/test-classes (test-only)
#  3. rewrites aapt2-only values XML so Debian's aapt (v1) accepts it
#  4. runs aapt: R.java for the app and every library that has resources, plus target/resources.ap_
set -euo pipefail
APP_PACKAGE=${APP_PACKAGE:-cn.lorleria.dcmes}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/aapt

unpack() { # $1 = .aar file, $2 = where its classes go
  local aar=$1 out=$2 n d
  n=$(basename "$aar" .aar); d=$T/aar/$n
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then # aapt2-isms that aapt v1 rejects
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
    fi
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"
  done
  # a module-info.class in target/(test-)classes would make surefire/javac switch to the module path
  rm -rf "$out/module-info.class" "$out/META-INF/versions" "$out/META-INF/MANIFEST.MF"
  return 0
}

RES_ARGS=(); PKGS=()
for aar in $T/aars/main/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" $T/classes
  d=$T/aar/$(basename "$aar" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then   # library code reads its own R class at run time
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $T/aars/test/*.aar; do   # test-only AARs (androidx.test:monitor, ...)
  [ -f "$aar" ] || continue
  [ -f "$T/aars/main/$(basename "$aar")" ] && continue
  unpack "$aar" $T/test-classes
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
mkdir -p $T/aapt
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I "$FRAMEWORK_RES" \
  --custom-package "$APP_PACKAGE" ${EXTRA:+--extra-packages "$EXTRA"} \
  -J $T/generated-sources/aapt \
  --output-text-symbols $T/aapt \
  -F $T/resources.ap_
