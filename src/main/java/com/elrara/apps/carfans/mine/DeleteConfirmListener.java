/*
 * Confirming the delete dialog passes the activity's selectedItems list itself, not a copy, to
 * deleteItems. Cancelling keeps the selection as it was.
 */
package com.elrara.apps.carfans.mine;

import com.elrara.apps.carfans.common.dialog.ConfirmCallback;

class DeleteConfirmListener implements ConfirmCallback {

    final BaseMyCollectionActivity activity;

    DeleteConfirmListener(BaseMyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // canceled
    }

    @Override
    public void onConfirm() {
        this.activity.deleteItems(this.activity.selectedItems);
    }
}
