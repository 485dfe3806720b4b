/*
 * Confirm-dialog callback tied to one CompareSelectFragment: only onConfirm acts, by calling its
 * deleteSelected, and onCancel does nothing.
 */
package com.elrara.apps.carfans.compare.select;

import com.elrara.apps.carfans.common.dialog.ConfirmCallback;

/**
 * Confirming deletes the selected entries. Cancelling leaves them untouched.
 */
class CompareSelectDeleteCallback implements ConfirmCallback {

    /**
     * Must be non-null, or onConfirm throws NullPointerException.
     */
    final CompareSelectFragment fragment;

    CompareSelectDeleteCallback(CompareSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {}

    @Override
    public void onConfirm() {
        fragment.deleteSelected();
    }
}
