/*
 * Gives typed access to the views of the activity_wh_half_allot layout through final fields, so
 * callers need no repeated lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind resolves every
 * required view before it builds the object, so a constructed instance never holds a null view.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivityWhHalfAllotBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to LinearLayout, so a root of any other type fails with
   * ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final EditText etMaterialBarcode;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView slContainer;

  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvMaterialBarcode;

  @NonNull
  public final TextView tvSave;

  private ActivityWhHalfAllotBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull EditText etMaterialBarcode,
      @NonNull LinearLayout llContainer, @NonNull ScrollView slContainer,
      @NonNull LinearLayout tvBack, @NonNull TextView tvMaterialBarcode,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.etMaterialBarcode = etMaterialBarcode;
    this.llContainer = llContainer;
    this.slContainer = slContainer;
    this.tvBack = tvBack;
    this.tvMaterialBarcode = tvMaterialBarcode;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhHalfAllotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhHalfAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment is done below instead. Passing parent
    // still lets the inflater build layout params from it. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wh_half_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhHalfAllotBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bar_container;
      ConstraintLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.et_material_barcode;
      EditText etMaterialBarcode = rootView.findViewById(id);
      if (etMaterialBarcode == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.sl_container;
      ScrollView slContainer = rootView.findViewById(id);
      if (slContainer == null) {
        break missingId;
      }

      id = R.id.tv_back;
      LinearLayout tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_material_barcode;
      TextView tvMaterialBarcode = rootView.findViewById(id);
      if (tvMaterialBarcode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a missing view is reported before a
      // wrong root type can be.
      return new ActivityWhHalfAllotBinding((LinearLayout) rootView, barContainer, etMaterialBarcode,
          llContainer, slContainer, tvBack, tvMaterialBarcode, tvSave);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed. For
    // example, a missing tv_save leaves R.id.tv_save here, and the message names it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
