/*
 * Wraps a supplier row layout made of an icon and a supplier label, exposing both as non-null
 * fields. Both inflate overloads inflate the layout and delegate to bind, which can also be used
 * directly on an already inflated root. bind checks the two ids in order and throws, naming the
 * first absent one, so the holder only exists when the layout matches.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class AdapterSelectSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSelectSupplier;

  private AdapterSelectSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvSelectSupplier) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSelectSupplier = tvSelectSupplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater does not add the view itself; the explicit branch
    // below adds it instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectSupplierBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A null lookup jumps past the return with id left on that view; e.g. if iv_icon resolves and
    // tv_select_supplier does not, tv_select_supplier is the name in the exception.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_select_supplier;
      TextView tvSelectSupplier = rootView.findViewById(id);
      if (tvSelectSupplier == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, since it is cast without a check.
      return new AdapterSelectSupplierBinding((ConstraintLayout) rootView, ivIcon,
          tvSelectSupplier);
    }
    // Resolves the integer id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
