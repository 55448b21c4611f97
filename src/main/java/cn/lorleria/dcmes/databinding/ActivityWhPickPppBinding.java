/*
 * Gives typed access to the views of the activity_wh_pick_ppp layout: a LinearLayout root plus six
 * required children with the same ids and types as ActivityWhPickBinding. The inflate methods
 * build the tree from that layout and hand it to bind. bind checks each id in declaration order.
 * It then either constructs the binding or throws a NullPointerException carrying the resource
 * name of the first view it could not locate.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivityWhPickPppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final EditText etMaterialBarcode;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvMaterialBarcode;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments are positional, so the
   * order in that call must match this parameter list.
   */
  private ActivityWhPickPppBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull EditText etMaterialBarcode,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout tvBack,
      @NonNull TextView tvMaterialBarcode, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.etMaterialBarcode = etMaterialBarcode;
    this.llContainer = llContainer;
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
  public static ActivityWhPickPppBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and gives it no parent for layout parameters, so the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhPickPppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wh_pick_ppp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhPickPppBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup jumps past the return to the error path below, with id
    // still set to the lookup that failed.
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

      return new ActivityWhPickPppBinding((LinearLayout) rootView, barContainer, etMaterialBarcode,
          llContainer, tvBack, tvMaterialBarcode, tvSave);
    }
    // For example, if ll_container is absent, the lookups for tv_back and later ids never run, and
    // the message ends in id/ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
