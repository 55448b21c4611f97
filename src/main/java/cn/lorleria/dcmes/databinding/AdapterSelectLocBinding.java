/*
 * Wraps a row layout that holds an icon and a location label, giving callers typed, non-null
 * handles to both views. Both inflate methods end in bind, and bind can also be called on a view
 * already inflated from this layout. bind looks each child up once, and the object then only keeps
 * those references, so later changes to the view tree are not reflected.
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

public final class AdapterSelectLocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSelectLoc;

  private AdapterSelectLocBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvSelectLoc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSelectLoc = tvSelectLoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectLocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while
    // attaching is done separately below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectLocBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A null lookup breaks out of this block with id still set to that view's id, so the first
    // absent view in this order is reported; e.g. icon found, label absent, and the message names
    // tv_select_loc.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_select_loc;
      TextView tvSelectLoc = rootView.findViewById(id);
      if (tvSelectLoc == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterSelectLocBinding((ConstraintLayout) rootView, ivIcon, tvSelectLoc);
    }
    // getResourceName turns the integer id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
