// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
// serves: show() opens Android's DatePickerDialog on today; the picked day (at 00:00) goes to
// onTimeSelect with a null view.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String titleText;
    private final String submitText;
    private final String cancelText;

    public TimePickerView(Context context, OnTimeSelectListener listener, String titleText, String submitText,
                          String cancelText) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    /**
     * Shows a platform DatePickerDialog instead of the library's wheel picker, so only a day can
     * be chosen and the Date is always at 00:00.
     */
    public void show() {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) ->
                        listener.onTimeSelect(new GregorianCalendar(year, month, dayOfMonth).getTime(), null),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (titleText != null) {
            dialog.setTitle(titleText);
        }
        if (submitText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, dialog);
        }
        if (cancelText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, dialog);
        }
        dialog.show();
    }
}
