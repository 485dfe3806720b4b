/*
 * Handles a tap in the panel at key 1: it closes the dropdown, stores the option as the level
 * choice and reports the whole selection.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import com.elrara.apps.carfans.findcar.condition.panel.data.ClassOption;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionHolder;

class SecondItemSelectListener implements OnItemSelectListener<ClassOption> {
    final ConditionSelector controller;

    SecondItemSelectListener(ConditionSelector controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelect(OptionHolder holder, ClassOption item) {
        // Same order as the price listener: hide runs first, and the level is stored whether or
        // not the hide took effect.
        controller.hide();
        controller.selection.setLevel(item);
        controller.listener.onSelectionChanged(controller.selection);
    }
}
