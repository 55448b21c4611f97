/*
 * Gives typed access to the twelve views of the activity_main layout besides its ConstraintLayout
 * root: a bar container, nine module CardViews, the tv_bar_exits LinearLayout and the
 * tv_bar_username TextView. Both inflate overloads end in bind. bind resolves the ids in a fixed
 * order and returns the binding only when every lookup finds its view.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final CardView cardModulePick;

  @NonNull
  public final CardView cardModulePickPpp;

  @NonNull
  public final CardView cardModuleSetting;

  @NonNull
  public final CardView cardModuleWhAllot;

  @NonNull
  public final CardView cardModuleWhHalfAllot;

  @NonNull
  public final CardView cardModuleWhIn;

  @NonNull
  public final CardView cardModuleWhInPpp;

  @NonNull
  public final CardView cardModuleWhInThree;

  @NonNull
  public final CardView cardModuleWork;

  @NonNull
  public final LinearLayout tvBarExits;

  @NonNull
  public final TextView tvBarUsername;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull CardView cardModulePick,
      @NonNull CardView cardModulePickPpp, @NonNull CardView cardModuleSetting,
      @NonNull CardView cardModuleWhAllot, @NonNull CardView cardModuleWhHalfAllot,
      @NonNull CardView cardModuleWhIn, @NonNull CardView cardModuleWhInPpp,
      @NonNull CardView cardModuleWhInThree, @NonNull CardView cardModuleWork,
      @NonNull LinearLayout tvBarExits, @NonNull TextView tvBarUsername) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.cardModulePick = cardModulePick;
    this.cardModulePickPpp = cardModulePickPpp;
    this.cardModuleSetting = cardModuleSetting;
    this.cardModuleWhAllot = cardModuleWhAllot;
    this.cardModuleWhHalfAllot = cardModuleWhHalfAllot;
    this.cardModuleWhIn = cardModuleWhIn;
    this.cardModuleWhInPpp = cardModuleWhInPpp;
    this.cardModuleWhInThree = cardModuleWhInThree;
    this.cardModuleWork = cardModuleWork;
    this.tvBarExits = tvBarExits;
    this.tvBarUsername = tvBarUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than the parent. The
    // parent is still used to resolve layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Only reached with attachToParent true, which needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step overwrites it before calling findViewById, so after
    // a break it names the first view that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the one shared throw site below instead of
    // repeating the error code per view.
    missingId: {
      id = R.id.bar_container;
      ConstraintLayout barContainer = rootView.findViewById(id);
      // Lookups stop at the first null. With both bar_container and card_module_work absent, the
      // error names only bar_container.
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.card_module_pick;
      CardView cardModulePick = rootView.findViewById(id);
      if (cardModulePick == null) {
        break missingId;
      }

      id = R.id.card_module_pick_ppp;
      CardView cardModulePickPpp = rootView.findViewById(id);
      if (cardModulePickPpp == null) {
        break missingId;
      }

      id = R.id.card_module_setting;
      CardView cardModuleSetting = rootView.findViewById(id);
      if (cardModuleSetting == null) {
        break missingId;
      }

      id = R.id.card_module_wh_allot;
      CardView cardModuleWhAllot = rootView.findViewById(id);
      if (cardModuleWhAllot == null) {
        break missingId;
      }

      id = R.id.card_module_wh_half_allot;
      CardView cardModuleWhHalfAllot = rootView.findViewById(id);
      if (cardModuleWhHalfAllot == null) {
        break missingId;
      }

      id = R.id.card_module_wh_in;
      CardView cardModuleWhIn = rootView.findViewById(id);
      if (cardModuleWhIn == null) {
        break missingId;
      }

      id = R.id.card_module_wh_in_ppp;
      CardView cardModuleWhInPpp = rootView.findViewById(id);
      if (cardModuleWhInPpp == null) {
        break missingId;
      }

      id = R.id.card_module_wh_in_three;
      CardView cardModuleWhInThree = rootView.findViewById(id);
      if (cardModuleWhInThree == null) {
        break missingId;
      }

      id = R.id.card_module_work;
      CardView cardModuleWork = rootView.findViewById(id);
      if (cardModuleWork == null) {
        break missingId;
      }

      id = R.id.tv_bar_exits;
      // tv_bar_exits is bound as a LinearLayout, not a TextView, so the layout must put that id on
      // a LinearLayout or subclass for the implicit cast to succeed.
      LinearLayout tvBarExits = rootView.findViewById(id);
      if (tvBarExits == null) {
        break missingId;
      }

      id = R.id.tv_bar_username;
      TextView tvBarUsername = rootView.findViewById(id);
      if (tvBarUsername == null) {
        break missingId;
      }

      // The cast requires activity_main's root to be a ConstraintLayout. A different root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, barContainer, cardModulePick,
          cardModulePickPpp, cardModuleSetting, cardModuleWhAllot, cardModuleWhHalfAllot,
          cardModuleWhIn, cardModuleWhInPpp, cardModuleWhInThree, cardModuleWork, tvBarExits,
          tvBarUsername);
    }
    // getResourceName gives the package:type/name form, for example
    // cn.lorleria.dcmes:id/card_module_work.
    String missingId = rootView.getResources().getResourceName(id);
    // Also thrown when bind is handed a view from a different layout that lacks the id, not only
    // when activity_main itself omits it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
