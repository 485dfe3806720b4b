/*
 * Told which ConfirmDialog button was clicked, after the dialog closes.
 */
package com.elrara.apps.carfans.common.dialog;

public interface ConfirmCallback {
    void onConfirm();

    void onCancel();
}
