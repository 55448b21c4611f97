// Stand-in for kongzue DialogV3 (com.kongzue.dialog_v3x), which no registry here serves: the
// loading message, which the user cannot close. WaitDialog.dismiss() (from TipDialog) closes it,
// and a TipDialog shown while it is up replaces it.
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {
    WaitDialog() {
    }

    public static WaitDialog show(AppCompatActivity activity, String message) {
        WaitDialog waitDialog = new WaitDialog();
        // No progress spinner is drawn here, unlike the DialogV3 library's WaitDialog.
        waitDialog.open(activity, message, false);
        return waitDialog;
    }
}
