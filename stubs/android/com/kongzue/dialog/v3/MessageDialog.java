// Stand-in for kongzue DialogV3 (com.kongzue.dialog_v3x), which no registry here serves: a title,
// a message, an OK button ("确定" unless given) and, when a text is given, a cancel button. A button
// closes the dialog unless its listener returns true; the listener may be set after show. A second
// show of a showing dialog does nothing; a closed one can be shown again.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {
    protected final AppCompatActivity activity;
    protected CharSequence title;
    protected CharSequence message;
    protected CharSequence okText = "确定";
    private CharSequence cancelText;
    private OnDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;
    private boolean cancelable = true;

    protected MessageDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static MessageDialog build(AppCompatActivity activity) {
        return new MessageDialog(activity);
    }

    public static MessageDialog show(AppCompatActivity activity, CharSequence title, CharSequence message) {
        return show(activity, title, message, "确定", null);
    }

    public static MessageDialog show(AppCompatActivity activity, CharSequence title, CharSequence message,
                                     CharSequence okText) {
        return show(activity, title, message, okText, null);
    }

    public static MessageDialog show(AppCompatActivity activity, CharSequence title, CharSequence message,
                                     CharSequence okText, CharSequence cancelText) {
        MessageDialog messageDialog = new MessageDialog(activity);
        messageDialog.title = title;
        messageDialog.message = message;
        messageDialog.okText = okText;
        messageDialog.cancelText = cancelText;
        messageDialog.show();
        return messageDialog;
    }

    /** Also shows the new message at once on a showing dialog. */
    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        refreshView();
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (isShow) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public MessageDialog setOkButton(CharSequence okText, OnDialogButtonClickListener listener) {
        this.okText = okText;
        this.okListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public MessageDialog setCancelButton(CharSequence cancelText, OnDialogButtonClickListener listener) {
        this.cancelText = cancelText;
        this.cancelListener = listener;
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.okListener = listener;
        return this;
    }

    public void show() {
        if (isShow) {
            return;
        }
        // Builds a platform AlertDialog with its default look, unlike the DialogV3 library, which
        // draws its dialogs from its own layouts in the chosen style.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, null);
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        addContent(builder);
        showDialog(builder);
        // Set after show, so that a click does not close the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!onOkClick(v)) {
                doDismiss();
            }
        });
        if (cancelText != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (cancelListener == null || !cancelListener.onClick(this, v)) {
                    doDismiss();
                }
            });
        }
    }

    /** Puts the current message into the showing dialog. */
    public void refreshView() {
        if (isShow) {
            dialog.setMessage(message);
        }
    }

    /** Adds what a subclass shows besides the message. */
    protected void addContent(AlertDialog.Builder builder) {
    }

    /** Calls the OK listener; true keeps the dialog open. */
    protected boolean onOkClick(View v) {
        return okListener != null && okListener.onClick(this, v);
    }
}
