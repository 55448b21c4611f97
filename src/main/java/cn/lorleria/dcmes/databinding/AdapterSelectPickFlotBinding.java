/*
 * Binds a pick-lot row layout made of an icon, a container and three text views for the lot, a
 * date and a name. Inflation goes through either inflate overload and always ends in bind, which
 * resolves the five children by id in a fixed order. If every child exists it returns a holder
 * with final, non-null fields; otherwise it throws an exception naming the first absent id, so a
 * mismatched layout fails at bind time rather than later during use.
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

public final class AdapterSelectPickFlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same iv_icon id as the other row layouts, looked up only under this row's root.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSelect004name;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectFlot;

  private AdapterSelectPickFlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView tvSelect004name, @NonNull TextView tvSelectDate,
      @NonNull TextView tvSelectFlot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvSelect004name = tvSelect004name;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectFlot = tvSelectFlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectPickFlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectPickFlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; the branch below adds the view, and
    // it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_pick_flot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectPickFlotBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each step sets id before its lookup, so on a null the break leaves id naming that view; e.g.
    // with iv_icon and ll_container found but tv_select_004name absent, the date and lot lookups
    // are skipped and tv_select_004name is reported.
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

      id = R.id.tv_select_004name;
      TextView tvSelect004name = rootView.findViewById(id);
      if (tvSelect004name == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_select_flot;
      TextView tvSelectFlot = rootView.findViewById(id);
      if (tvSelectFlot == null) {
        break missingId;
      }

      // Only reached when all five views resolve; the root is expected to be a ConstraintLayout,
      // or the cast fails.
      return new AdapterSelectPickFlotBinding((ConstraintLayout) rootView, ivIcon, llContainer,
          tvSelect004name, tvSelectDate, tvSelectFlot);
    }
    // The stored id is resolved to its full resource name so the error identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
