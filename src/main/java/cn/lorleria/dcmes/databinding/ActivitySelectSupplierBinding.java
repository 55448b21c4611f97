/*
 * Binds the activity_select_supplier layout: a LinearLayout root containing an EditText, an
 * ImageView, a RecyclerView and a LinearLayout with id tv_bar_back. Calls flow from inflate into
 * bind, which turns the root into a binding by resolving four ids. A missing id ends construction
 * with a NullPointerException instead of leaving a null field. The root is exposed only through
 * getRoot, while the children are public final fields.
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

public final class ActivitySelectSupplierBinding implements ViewBinding {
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

    private ActivitySelectSupplierBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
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
    public static ActivitySelectSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent, when given, only shapes the root's layout params here; it is attached separately
        // below.
        View root = inflater.inflate(R.layout.activity_select_supplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSupplierBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // The lookups run in this order; if both et_keyword and iv_search are missing, only
        // et_keyword is reported.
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

            // The unchecked cast relies on the root of the layout being a LinearLayout.
            return new ActivitySelectSupplierBinding((LinearLayout) rootView, etKeyword, ivSearch,
                    recyclerView, tvBarBack);
        }
        // Reached only after a break, with id set to the failed lookup; the view is named by
        // resource name rather than by integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
