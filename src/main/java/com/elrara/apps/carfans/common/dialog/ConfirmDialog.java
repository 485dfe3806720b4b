/*
 * Builds a dialog with no title from layout dialog_confirm and sets its message. Both buttons are
 * wired to one ConfirmButtonListener, which closes the dialog and calls back. The button texts
 * come from the layout unless setPositiveText or setNegativeText replace them.
 */
package com.elrara.apps.carfans.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

/**
 * A message with a confirm and a cancel button; either button closes the dialog and tells the
 * callback.
 */
public class ConfirmDialog extends Dialog {
    /**
     * Package-private so that the shared button listener can call it.
     */
    final ConfirmCallback callback;
    private final TextView positiveButton;
    private final TextView negativeButton;

    public ConfirmDialog(Context context, String message, ConfirmCallback callback) {
        super(context);
        this.callback = callback;
        // Must come before setContentView, because a window feature can't be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.dialog_confirm_message)).setText(message);
        positiveButton = (TextView) findViewById(R.id.dialog_confirm_positive);
        negativeButton = (TextView) findViewById(R.id.dialog_confirm_negative);
        ConfirmButtonListener listener = new ConfirmButtonListener(this);
        positiveButton.setOnClickListener(listener);
        negativeButton.setOnClickListener(listener);
    }

    public void setPositiveText(String text) {
        positiveButton.setText(text);
    }

    public void setNegativeText(String text) {
        negativeButton.setText(text);
    }
}
