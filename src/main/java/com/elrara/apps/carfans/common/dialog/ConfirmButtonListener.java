/*
 * One listener shared by both ConfirmDialog buttons; it closes the dialog first, then calls
 * onConfirm for the positive button's id and onCancel for any other view.
 */
package com.elrara.apps.carfans.common.dialog;

import android.view.View;

import com.elrara.apps.carfans.R;

class ConfirmButtonListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmButtonListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (view.getId() == R.id.dialog_confirm_positive) {
            dialog.callback.onConfirm();
        } else {
            dialog.callback.onCancel();
        }
    }
}
