/*
 * When the filter panel is dismissed, only clears the chip bar's selection; the search params and
 * results stay as they are.
 */
package com.elrara.apps.carfans.findcar.condition;

import com.elrara.apps.carfans.findcar.condition.panel.OnPanelDismissListener;

class ResetListener implements OnPanelDismissListener {
    final ConditionController controller;

    ResetListener(ConditionController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.conditionBar.clearSelection();
    }
}
