/*
 * Binds the activity_select_loc_collect layout to typed fields: the LinearLayout root, a
 * RecyclerView and the LinearLayout with id tv_bar_back. Control runs from either inflate overload
 * into bind, which finds each child by id and builds the object only if all are present; the
 * fields are final, so the same view objects are returned for the binding's lifetime.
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

public final class ActivitySelectLocCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout tvBarBack;

    private ActivitySelectLocCollectBinding(@NonNull LinearLayout rootView,
                                            @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvBarBack) {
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
    public static ActivitySelectLocCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the returned root has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectLocCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the returned view is the layout root; parent still
        // lends its layout params when non-null.
        View root = inflater.inflate(R.layout.activity_select_loc_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectLocCollectBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this block keeps id at the value whose lookup failed, which the message
        // below turns into a resource name.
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

            return new ActivitySelectLocCollectBinding((LinearLayout) rootView, recyclerView, tvBarBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
