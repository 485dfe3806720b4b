/*
 * Confirm callback for clearing the selection: confirming calls fragment.clearAll(), and
 * cancelling does nothing.
 */
package com.elrara.apps.carfans.compare.select;

import com.elrara.apps.carfans.common.dialog.ConfirmCallback;

class CompareSelectEmptyCallback implements ConfirmCallback {

    final CompareSelectFragment fragment;

    CompareSelectEmptyCallback(CompareSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {}

    @Override
    public void onConfirm() {
        fragment.clearAll();
    }
}
