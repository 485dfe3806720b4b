/*
 * Notified by ConditionSelector.hide each time the dropdown starts closing.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

public interface OnPanelDismissListener {
    void onDismiss();
}
