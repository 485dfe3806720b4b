/*
 * Toggles the filter panel from the chip bar. selectedIndex holds the chip whose panel was last
 * opened, -1 for none; tapping it again while a panel shows hides the panel, any other tap opens
 * that chip's panel, and taps are ignored while the panel is disabled.
 */
package com.elrara.apps.carfans.findcar.condition;

import com.elrara.apps.carfans.findcar.condition.ui.tab.TabSelectCallback;

class TabSelectListener implements TabSelectCallback {
    int selectedIndex;

    final ConditionController controller;

    TabSelectListener(ConditionController controller) {
        this.controller = controller;
        selectedIndex = -1;
    }

    @Override
    public void onChipSelected(int index) {
        if (controller.filterPanel.isEnabled()) {
            if (selectedIndex == index
                    && controller.filterPanel.isAnyPanelShowing()) {
                controller.filterPanel.hide();
                selectedIndex = -1;
            } else {
                controller.conditionBar.selectChip(index);
                controller.filterPanel.show(index);
                selectedIndex = index;
            }
        }
    }
}
