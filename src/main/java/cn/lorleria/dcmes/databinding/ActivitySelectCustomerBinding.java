/*
 * Gives typed access to the activity_select_customer layout: the et_keyword EditText, iv_search
 * ImageView, recyclerView RecyclerView and tv_bar_back LinearLayout under a LinearLayout root.
 * Both inflate overloads hand the inflated root to bind, which checks these ids in that order and
 * throws for the first one missing.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivitySelectCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tvBarBack;

  private ActivitySelectCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKeyword, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tvBarBack) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.tvBarBack = tvBarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root neither receives parent layout params nor gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root for bind. Attachment,
    // when requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCustomerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break leaves the block it holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // This id is written recyclerView in camel case, unlike the snake_case ids around it, and
      // the layout must match it exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bar_back;
      LinearLayout tvBarBack = rootView.findViewById(id);
      if (tvBarBack == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of activity_select_customer. Other root
      // types throw ClassCastException.
      return new ActivitySelectCustomerBinding((LinearLayout) rootView, etKeyword, ivSearch,
          recyclerView, tvBarBack);
    }
    // Example message: Missing required view with ID: cn.lorleria.dcmes:id/iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
