/*
 * Answers the clear-all confirmation dialog. Confirming calls the activity's clearAll, and
 * cancelling leaves everything as it was.
 */
package com.elrara.apps.carfans.mine;

import com.elrara.apps.carfans.common.dialog.ConfirmCallback;

class ClearConfirmListener implements ConfirmCallback {
    final BaseMyCollectionActivity activity;

    ClearConfirmListener(BaseMyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // canceled
    }

    @Override
    public void onConfirm() {
        this.activity.clearAll();
    }
}
