// Stand-in for kongzue DialogV3 (com.kongzue.dialog_v3x), which no registry here serves: a short
// message that closes itself after 1.5 s and then runs its OnDismissListener (on any closing).
// One tip or wait dialog shows at a time: a new one replaces the one up (e.g. a success tip
// replaces the loading); the static dismiss() closes the one up.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

public class TipDialog extends BaseDialog {
    public enum TYPE { WARNING, SUCCESS }

    private static final long SHOW_MILLIS = 1500;
    private static TipDialog current;
    private OnDismissListener onDismissListener;

    TipDialog() {
    }

    /** The type is not shown; the message says it all. */
    public static TipDialog show(AppCompatActivity activity, CharSequence message, TYPE type) {
        // The DialogV3 library draws an icon for the type beside the message; this stub draws
        // none.
        TipDialog tipDialog = new TipDialog();
        tipDialog.open(activity, message, true);
        new Handler(Looper.getMainLooper()).postDelayed(tipDialog::doDismiss, SHOW_MILLIS);
        return tipDialog;
    }

    void open(AppCompatActivity activity, CharSequence message, boolean cancelable) {
        dismiss();
        current = this;
        showDialog(new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable));
    }

    public TipDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /** Closes the tip or wait dialog that is up, if any. */
    public static void dismiss() {
        if (current != null) {
            current.doDismiss();
        }
    }

    @Override
    public void doDismiss() {
        if (current == this) {
            current = null;
        }
        super.doDismiss();
    }

    @Override
    protected void onDismissed() {
        if (current == this) {
            current = null;
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
