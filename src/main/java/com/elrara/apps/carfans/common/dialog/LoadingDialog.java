/*
 * Keeps at most one non-cancelable progress dialog, with no title, in a static field. show closes
 * any current dialog before it opens the new one, and dismiss closes the current dialog and
 * forgets it.
 */
package com.elrara.apps.carfans.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

/**
 * One modal progress dialog at a time: show replaces the one showing, dismiss closes it.
 */
public class LoadingDialog {
    private static Dialog current;

    private LoadingDialog() {
    }

    public static void show(Context context, String message) {
        dismiss();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        ((TextView) dialog.findViewById(R.id.dialog_loading_message)).setText(message);
        // The back key cannot close it; only dismiss or a later show does.
        dialog.setCancelable(false);
        dialog.show();
        current = dialog;
    }

    public static void dismiss() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
