// Stand-in for kongzue DialogV3 (com.kongzue.dialog_v3x), which no registry here serves: a
// MessageDialog with an EditText, pre-filled by setInputText; the OK listener gets the typed text.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;

public class InputDialog extends MessageDialog {
    private String inputText;
    private OnInputDialogButtonClickListener okInputListener;
    private EditText editText;

    protected InputDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static InputDialog build(AppCompatActivity activity) {
        return new InputDialog(activity);
    }

    public InputDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public InputDialog setInputText(String inputText) {
        this.inputText = inputText;
        return this;
    }

    public InputDialog setOkButton(CharSequence okText, OnInputDialogButtonClickListener listener) {
        this.okText = okText;
        this.okInputListener = listener;
        return this;
    }

    @Override
    protected void addContent(AlertDialog.Builder builder) {
        editText = new EditText(activity);
        editText.setText(inputText);
        builder.setView(editText);
    }

    @Override
    protected boolean onOkClick(View v) {
        return okInputListener != null
                && okInputListener.onClick(this, v, editText.getText().toString());
    }
}
