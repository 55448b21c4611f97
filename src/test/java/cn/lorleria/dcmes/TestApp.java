/*
 * Marks external storage as mounted in Robolectric's shadow environment before App's own startup
 * runs.
 */
package cn.lorleria.dcmes;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app as Robolectric starts it (it takes "Test" + the manifest's application class): the
 * handheld's external storage is mounted, as on the device. Robolectric's default, "removed",
 * would put Constant's log and crash folders at the file system root.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // This has to come before super.onCreate(), because App's startup is where that storage
        // state is read.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        super.onCreate();
    }
}
