// Stand-in for kongzue DialogV3 (com.kongzue.dialog_v3x), which no registry here serves: called
// once a TipDialog has closed, however it closed.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
