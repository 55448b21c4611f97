/*
 * Holds the views of the activity_select_wh layout after a single lookup pass: an EditText, an
 * ImageView, a RecyclerView and the LinearLayout under tv_bar_back, all beneath a LinearLayout
 * root. Creation goes through inflate or bind only, since the constructor is private, and bind
 * rejects any tree missing one of the four ids. Each field keeps its view for the binding's
 * lifetime.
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

public final class ActivitySelectWhBinding implements ViewBinding {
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

    private ActivitySelectWhBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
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
    public static ActivitySelectWhBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_wh, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation lets the returned binding still wrap the layout
            // root, not parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectWhBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.et_keyword;
            // If two views share this id, the one findViewById reaches first in its search of
            // rootView is bound.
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

            // This LinearLayout is looked up last; finding the first three views does not stop a
            // missing tv_bar_back from failing the whole bind.
            id = R.id.tv_bar_back;
            LinearLayout tvBarBack = rootView.findViewById(id);
            if (tvBarBack == null) {
                break missingId;
            }

            // The cast to LinearLayout assumes bind is given the layout's root; a root of another
            // type throws ClassCastException.
            return new ActivitySelectWhBinding((LinearLayout) rootView, etKeyword, ivSearch, recyclerView,
                    tvBarBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
