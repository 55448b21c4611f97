/*
 * Wraps the inflated activity_select_loc layout so its LinearLayout root, its RecyclerView and the
 * LinearLayout under id tv_bar_back can be used without repeated lookups. Both inflate overloads
 * end in bind, which resolves each child id once and passes the views to the private constructor,
 * so an instance only exists when every required view was found.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivitySelectLocBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout tvBarBack;

    private ActivitySelectLocBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                     @NonNull LinearLayout tvBarBack) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvBarBack = tvBarBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectLocBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attaching is left to the check below so that inflate returns the layout's own root,
        // which bind needs; a true flag here would make inflate return parent instead.
        View root = inflater.inflate(R.layout.activity_select_loc, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectLocBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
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

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new ActivitySelectLocBinding((LinearLayout) rootView, recyclerView, tvBarBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
