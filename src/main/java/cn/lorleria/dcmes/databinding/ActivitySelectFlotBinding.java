/*
 * Gives typed access to the activity_select_flot layout: a RecyclerView, the tv_bar_back
 * LinearLayout and the TextViews tv_material_code and tv_material_name, all under a LinearLayout
 * root. The inflate overloads route to bind, which resolves the ids in that order and throws on
 * the first one missing.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivitySelectFlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tvBarBack;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialName;

  private ActivitySelectFlotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvBarBack,
      @NonNull TextView tvMaterialCode, @NonNull TextView tvMaterialName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBarBack = tvBarBack;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySelectFlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with attachToParent false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root even when a parent is passed.
    // The parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_flot, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, so callers asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFlotBinding bind(@NonNull View rootView) {
    // Always holds the id just tried, so the error after the block names the lookup that failed.
    int id;
    missingId: {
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

      // If tv_material_code is missing, the search stops here and the error names it even when
      // tv_material_name is missing too.
      id = R.id.tv_material_code;
      TextView tvMaterialCode = rootView.findViewById(id);
      if (tvMaterialCode == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The cast requires activity_select_flot's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown rather than the missing-view error.
      return new ActivitySelectFlotBinding((LinearLayout) rootView, recyclerView, tvBarBack,
          tvMaterialCode, tvMaterialName);
    }
    // Example message: Missing required view with ID: cn.lorleria.dcmes:id/tv_material_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Also raised when bind receives a view from another layout that lacks any of these four ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
