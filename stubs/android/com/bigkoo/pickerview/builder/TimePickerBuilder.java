// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
// serves: keeps the settings for a TimePickerView. Title and button texts go to the date dialog;
// labels and type are kept only (the dialog always picks year, month and day).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String titleText;
    private String submitText;
    private String cancelText;
    private String[] labels;
    private boolean[] type;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String minutes,
                                      String seconds) {
        this.labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /**
     * Only title and button texts reach the view; labels and type are kept but ignored, unlike
     * Android-PickerView, where they label and choose the wheels.
     */
    public TimePickerView build() {
        return new TimePickerView(context, listener, titleText, submitText, cancelText);
    }
}
