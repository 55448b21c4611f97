/*
 * Binds a material row layout: an icon, a container, and six text views covering material, expiry
 * period and four further fields. Each inflate overload inflates this one layout and hands the
 * root to bind, and bind resolves all eight children in a fixed order before building the object.
 * If any child is absent, no binding is created and an exception names that child's id. Every
 * field is assigned once in the constructor and never reassigned, so the holder can be kept with
 * its row and reused without new lookups.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class AdapterSelectMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shared id with the other row bindings; findViewById returns the first match under this root,
   * so the layout should hold only one view with this id.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSelectExpPeriod;

  @NonNull
  public final TextView tvSelectIs001;

  @NonNull
  public final TextView tvSelectIs002;

  @NonNull
  public final TextView tvSelectIs003;

  @NonNull
  public final TextView tvSelectIs004;

  @NonNull
  public final TextView tvSelectMaterial;

  private AdapterSelectMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView tvSelectExpPeriod, @NonNull TextView tvSelectIs001,
      @NonNull TextView tvSelectIs002, @NonNull TextView tvSelectIs003,
      @NonNull TextView tvSelectIs004, @NonNull TextView tvSelectMaterial) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvSelectExpPeriod = tvSelectExpPeriod;
    this.tvSelectIs001 = tvSelectIs001;
    this.tvSelectIs002 = tvSelectIs002;
    this.tvSelectIs003 = tvSelectIs003;
    this.tvSelectIs004 = tvSelectIs004;
    this.tvSelectMaterial = tvSelectMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params; attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectMaterialBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Eight lookups run in order and the first null stops the rest; e.g. if iv_icon and
    // ll_container are found but tv_select_expPeriod is not, id holds tv_select_expPeriod, the
    // four is00x views are never searched, and that name goes into the message.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_select_expPeriod;
      TextView tvSelectExpPeriod = rootView.findViewById(id);
      if (tvSelectExpPeriod == null) {
        break missingId;
      }

      id = R.id.tv_select_is001;
      TextView tvSelectIs001 = rootView.findViewById(id);
      if (tvSelectIs001 == null) {
        break missingId;
      }

      id = R.id.tv_select_is002;
      TextView tvSelectIs002 = rootView.findViewById(id);
      if (tvSelectIs002 == null) {
        break missingId;
      }

      id = R.id.tv_select_is003;
      TextView tvSelectIs003 = rootView.findViewById(id);
      if (tvSelectIs003 == null) {
        break missingId;
      }

      id = R.id.tv_select_is004;
      TextView tvSelectIs004 = rootView.findViewById(id);
      if (tvSelectIs004 == null) {
        break missingId;
      }

      id = R.id.tv_select_material;
      TextView tvSelectMaterial = rootView.findViewById(id);
      if (tvSelectMaterial == null) {
        break missingId;
      }

      // Runs only after all eight views are found; the root has to be a ConstraintLayout for this
      // cast to succeed.
      return new AdapterSelectMaterialBinding((ConstraintLayout) rootView, ivIcon, llContainer,
          tvSelectExpPeriod, tvSelectIs001, tvSelectIs002, tvSelectIs003, tvSelectIs004,
          tvSelectMaterial);
    }
    // The integer id from the failed step is mapped to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
