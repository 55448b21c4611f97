/*
 * Keeps typed references to the views of the activity_wh_allot layout. Under a LinearLayout root
 * sit a ConstraintLayout, an EditText, a ScrollView, two TextViews and two further LinearLayouts,
 * one under ll_container and one under tv_back. The inflate overloads make the root and pass it to
 * bind, which resolves the seven child ids in a fixed order and aborts on the first absent one.
 * The resulting object exposes the root through getRoot and each child as a public final field.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivityWhAllotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout barContainer;

    @NonNull
    public final EditText etMaterialBarcode;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ScrollView slContainer;

    @NonNull
    public final LinearLayout tvBack;

    @NonNull
    public final TextView tvMaterialBarcode;

    @NonNull
    public final TextView tvSave;

    /**
     * The three LinearLayout parameters, rootView, llContainer and tvBack, share a type, as do the
     * two TextViews, so their order in the call from bind is not checked by the compiler.
     */
    private ActivityWhAllotBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout barContainer,
                                   @NonNull EditText etMaterialBarcode, @NonNull LinearLayout llContainer,
                                   @NonNull ScrollView slContainer, @NonNull LinearLayout tvBack, @NonNull TextView tvMaterialBarcode,
                                   @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.barContainer = barContainer;
        this.etMaterialBarcode = etMaterialBarcode;
        this.llContainer = llContainer;
        this.slContainer = slContainer;
        this.tvBack = tvBack;
        this.tvMaterialBarcode = tvMaterialBarcode;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWhAllotBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWhAllotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.activity_wh_allot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWhAllotBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // If et_material_barcode is missing, the second check breaks with id set to it and the
        // five later lookups are skipped.
        missingId: {
            id = R.id.bar_container;
            ConstraintLayout barContainer = rootView.findViewById(id);
            if (barContainer == null) {
                break missingId;
            }

            id = R.id.et_material_barcode;
            EditText etMaterialBarcode = rootView.findViewById(id);
            if (etMaterialBarcode == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.sl_container;
            // A view under sl_container that is not a ScrollView throws ClassCastException here
            // rather than reaching the null check.
            ScrollView slContainer = rootView.findViewById(id);
            if (slContainer == null) {
                break missingId;
            }

            id = R.id.tv_back;
            LinearLayout tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_material_barcode;
            TextView tvMaterialBarcode = rootView.findViewById(id);
            if (tvMaterialBarcode == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // Casting rootView assumes the layout root is a LinearLayout.
            return new ActivityWhAllotBinding((LinearLayout) rootView, barContainer, etMaterialBarcode,
                    llContainer, slContainer, tvBack, tvMaterialBarcode, tvSave);
        }
        // Runs only after a break; the resource name, not the raw integer, goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
