// Stand-in for kongzue DialogV3 (com.kongzue.dialog_v3x), which no registry here serves: the
// listener of a MessageDialog button. Returning true keeps the dialog open.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
