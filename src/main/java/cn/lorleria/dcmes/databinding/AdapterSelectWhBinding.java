/*
 * Wraps a warehouse row layout holding an icon and a warehouse label, exposing both as non-null
 * fields. Inflation through either overload ends in bind, which resolves both children by id once
 * and stores them. If either is absent, bind throws instead of returning, and the message names
 * the first absent id.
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

public final class AdapterSelectWhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSelectWh;

  private AdapterSelectWhBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvSelectWh) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSelectWh = tvSelectWh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectWhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; adding the view happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_wh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectWhBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups stop at the first null with id on that view; e.g. if iv_icon is found but
    // tv_select_wh is not, the exception names tv_select_wh.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_select_wh;
      TextView tvSelectWh = rootView.findViewById(id);
      if (tvSelectWh == null) {
        break missingId;
      }

      // Reached only when both views resolve; the root must be a ConstraintLayout for the cast.
      return new AdapterSelectWhBinding((ConstraintLayout) rootView, ivIcon, tvSelectWh);
    }
    // Maps the failed id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
