/*
 * Wraps a row layout with an icon and a collect-location label and exposes both as non-null
 * fields. The two inflate paths create the view and then delegate to bind, which finds each child
 * by id and fails fast with the missing id's name if the layout lacks one. The result holds
 * references only; every view lookup happens once, inside bind.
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

public final class AdapterSelectLocCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSelectLocCollect;

  private AdapterSelectLocCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvSelectLocCollect) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSelectLocCollect = tvSelectLocCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectLocCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectLocCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred even when a parent is given, so the root is built with the parent's
    // layout params but added only by the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_loc_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectLocCollectBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving id on the absent view; e.g.
    // if iv_icon is found but tv_select_loc_collect is not, id ends as tv_select_loc_collect and
    // that name is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_select_loc_collect;
      TextView tvSelectLocCollect = rootView.findViewById(id);
      if (tvSelectLocCollect == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new AdapterSelectLocCollectBinding((ConstraintLayout) rootView, ivIcon,
          tvSelectLocCollect);
    }
    // Converts the stored integer id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
