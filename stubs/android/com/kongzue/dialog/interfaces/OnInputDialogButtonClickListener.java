// Stand-in for kongzue DialogV3 (com.kongzue.dialog_v3x), which no registry here serves: the
// listener of an InputDialog button, given the typed text. Returning true keeps the dialog open.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
