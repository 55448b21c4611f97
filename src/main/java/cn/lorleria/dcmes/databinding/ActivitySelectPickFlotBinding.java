/*
 * Resolves the views of the activity_select_pick_flot layout once and keeps them in final fields:
 * an EditText, an ImageView, a RecyclerView, the LinearLayout under tv_bar_back and three
 * TextViews, all inside a LinearLayout root. The inflate overloads produce the root view and pass
 * it to bind. bind checks the seven child ids in alphabetical order of their resource names and
 * stops at the first one that is absent. Only a complete set reaches the private constructor, so
 * code holding an instance can read any field without a null check.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivitySelectPickFlotBinding implements ViewBinding {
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

    @NonNull
    public final TextView tvDataCount;

    @NonNull
    public final TextView tvMaterialCode;

    @NonNull
    public final TextView tvMaterialName;

    /**
     * Parameters are positional; the three TextView arguments share a type, so mixing up their
     * order in bind's return statement would still compile.
     */
    private ActivitySelectPickFlotBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
                                          @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvBarBack,
                                          @NonNull TextView tvDataCount, @NonNull TextView tvMaterialCode, @NonNull TextView tvMaterialName) {
        this.rootView = rootView;
        this.etKeyword = etKeyword;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.tvBarBack = tvBarBack;
        this.tvDataCount = tvDataCount;
        this.tvMaterialCode = tvMaterialCode;
        this.tvMaterialName = tvMaterialName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectPickFlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPickFlotBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_pick_flot, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null; addView on a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectPickFlotBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Each lookup writes id before searching, so after a break id names exactly the view that
        // was missing; with seven checks, a miss at tv_data_count, the fifth, leaves the last two
        // unchecked.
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

            id = R.id.tv_data_count;
            TextView tvDataCount = rootView.findViewById(id);
            if (tvDataCount == null) {
                break missingId;
            }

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

            return new ActivitySelectPickFlotBinding((LinearLayout) rootView, etKeyword, ivSearch,
                    recyclerView, tvBarBack, tvDataCount, tvMaterialCode, tvMaterialName);
        }
        // getResourceName gives the full package:type/entry form, for example ending in
        // id/tv_material_name when only that last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
