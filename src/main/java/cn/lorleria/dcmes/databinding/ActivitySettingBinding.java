/*
 * Wraps the activity_setting layout, whose root is a ConstraintLayout, in one object with a final
 * field per required child. The children are four ConstraintLayouts, a LinearLayout under
 * tv_setting_back, and seven TextViews covering a save view plus three numbered title and value
 * pairs. Both inflate overloads create the root and hand it to bind, which looks up the twelve
 * child ids one by one and throws on the first that is absent. Only when all twelve resolve does
 * bind call the private constructor, so each field is non-null from creation on and never
 * reassigned.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout barSettingContainer;

    @NonNull
    public final ConstraintLayout clContainerValue1;

    @NonNull
    public final ConstraintLayout clContainerValue2;

    @NonNull
    public final ConstraintLayout clContainerValue3;

    @NonNull
    public final LinearLayout tvSettingBack;

    @NonNull
    public final TextView tvSettingSave;

    @NonNull
    public final TextView tvSettingTitle1;

    @NonNull
    public final TextView tvSettingTitle2;

    @NonNull
    public final TextView tvSettingTitle3;

    @NonNull
    public final TextView tvSettingValue1;

    @NonNull
    public final TextView tvSettingValue2;

    @NonNull
    public final TextView tvSettingValue3;

    /**
     * Thirteen positional parameters; all but tvSettingBack share a type with another, so
     * swapping, say, tvSettingTitle2 and tvSettingValue2 in the call from bind still compiles.
     * Keep the argument order matched to this list.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout barSettingContainer, @NonNull ConstraintLayout clContainerValue1,
                                   @NonNull ConstraintLayout clContainerValue2, @NonNull ConstraintLayout clContainerValue3,
                                   @NonNull LinearLayout tvSettingBack, @NonNull TextView tvSettingSave,
                                   @NonNull TextView tvSettingTitle1, @NonNull TextView tvSettingTitle2,
                                   @NonNull TextView tvSettingTitle3, @NonNull TextView tvSettingValue1,
                                   @NonNull TextView tvSettingValue2, @NonNull TextView tvSettingValue3) {
        this.rootView = rootView;
        this.barSettingContainer = barSettingContainer;
        this.clContainerValue1 = clContainerValue1;
        this.clContainerValue2 = clContainerValue2;
        this.clContainerValue3 = clContainerValue3;
        this.tvSettingBack = tvSettingBack;
        this.tvSettingSave = tvSettingSave;
        this.tvSettingTitle1 = tvSettingTitle1;
        this.tvSettingTitle2 = tvSettingTitle2;
        this.tvSettingTitle3 = tvSettingTitle3;
        this.tvSettingValue1 = tvSettingValue1;
        this.tvSettingValue2 = tvSettingValue2;
        this.tvSettingValue3 = tvSettingValue3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout, narrowing the View return type declared by ViewBinding.
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The root is inflated detached so bind receives the ConstraintLayout root itself;
        // attaching is done by hand right after.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Worked case: if cl_container_value2 is absent, the third check breaks out with id set to
        // it, the nine later lookups never run, and the error names cl_container_value2.
        missingId: {
            id = R.id.bar_setting_container;
            // A view with this id that is not a ConstraintLayout throws ClassCastException at the
            // assignment, before the null check.
            ConstraintLayout barSettingContainer = rootView.findViewById(id);
            if (barSettingContainer == null) {
                break missingId;
            }

            id = R.id.cl_container_value1;
            ConstraintLayout clContainerValue1 = rootView.findViewById(id);
            if (clContainerValue1 == null) {
                break missingId;
            }

            id = R.id.cl_container_value2;
            ConstraintLayout clContainerValue2 = rootView.findViewById(id);
            if (clContainerValue2 == null) {
                break missingId;
            }

            id = R.id.cl_container_value3;
            ConstraintLayout clContainerValue3 = rootView.findViewById(id);
            if (clContainerValue3 == null) {
                break missingId;
            }

            id = R.id.tv_setting_back;
            // Typed as LinearLayout, so the view under tv_setting_back must be a LinearLayout or
            // this assignment fails.
            LinearLayout tvSettingBack = rootView.findViewById(id);
            if (tvSettingBack == null) {
                break missingId;
            }

            id = R.id.tv_setting_save;
            TextView tvSettingSave = rootView.findViewById(id);
            if (tvSettingSave == null) {
                break missingId;
            }

            // Titles 1 to 3 are looked up before values 1 to 3, following alphabetical order of
            // the ids rather than pairing each title with its value.
            id = R.id.tv_setting_title1;
            TextView tvSettingTitle1 = rootView.findViewById(id);
            if (tvSettingTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_setting_title2;
            TextView tvSettingTitle2 = rootView.findViewById(id);
            if (tvSettingTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_setting_title3;
            TextView tvSettingTitle3 = rootView.findViewById(id);
            if (tvSettingTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_setting_value1;
            TextView tvSettingValue1 = rootView.findViewById(id);
            if (tvSettingValue1 == null) {
                break missingId;
            }

            id = R.id.tv_setting_value2;
            TextView tvSettingValue2 = rootView.findViewById(id);
            if (tvSettingValue2 == null) {
                break missingId;
            }

            id = R.id.tv_setting_value3;
            TextView tvSettingValue3 = rootView.findViewById(id);
            if (tvSettingValue3 == null) {
                break missingId;
            }

            // The root cast requires the view passed to bind to be a ConstraintLayout.
            return new ActivitySettingBinding((ConstraintLayout) rootView, barSettingContainer,
                    clContainerValue1, clContainerValue2, clContainerValue3, tvSettingBack, tvSettingSave,
                    tvSettingTitle1, tvSettingTitle2, tvSettingTitle3, tvSettingValue1, tvSettingValue2,
                    tvSettingValue3);
        }
        // getResourceName maps the failed integer id back to its package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
