// Stand-in for kongzue DialogV3 (com.kongzue.dialog_v3x), which no registry here serves: the base
// of the dialogs, each shown as an android.app.AlertDialog on the main thread. isShow is true from
// show until the dialog is closed (doDismiss, a button, or the back key).
package com.kongzue.dialog.util;

import android.app.AlertDialog;

public abstract class BaseDialog {
    public boolean isShow;
    protected AlertDialog dialog;

    /**
     * Shows a plain platform AlertDialog built by the subclass, where kongzue DialogV3 draws its
     * own styled dialog.
     */
    protected void showDialog(AlertDialog.Builder builder) {
        AlertDialog shown = builder.create();
        dialog = shown;
        shown.setOnDismissListener(d -> {
            if (dialog == shown) {
                isShow = false;
            }
            onDismissed();
        });
        shown.show();
        isShow = true;
    }

    /** Runs once after the shown AlertDialog has closed, whatever closed it. */
    protected void onDismissed() {
    }

    public void doDismiss() {
        isShow = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
