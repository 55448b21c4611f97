/*
 * Gives typed access to the activity_select_material layout: an EditText, an ImageView, a
 * RecyclerView and a LinearLayout under id tv_bar_back, held below a LinearLayout root. Either
 * inflate overload inflates the layout without attaching it, optionally adds it to the parent, and
 * calls bind. bind performs four lookups in a fixed order and constructs the binding only when
 * none comes back null. Because the fields are final and assigned once, a view later replaced in
 * the tree is not reflected in them.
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

public final class ActivitySelectMaterialBinding implements ViewBinding {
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

    private ActivitySelectMaterialBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
                                          @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvBarBack) {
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
    public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's own top view; passing true here
        // would make inflate return parent, which is not the view bind expects.
        View root = inflater.inflate(R.layout.activity_select_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectMaterialBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.et_keyword;
            // findViewById searches rootView and its descendants; a view with this id but of
            // another class throws ClassCastException at this assignment.
            EditText etKeyword = rootView.findViewById(id);
            if (etKeyword == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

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

            // rootView and tvBarBack are both LinearLayout, so swapping them in this call would
            // still compile; keep the order matched to the constructor's parameters.
            return new ActivitySelectMaterialBinding((LinearLayout) rootView, etKeyword, ivSearch,
                    recyclerView, tvBarBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
