/*
 * Handles a tap in the panel at key 2: it closes the dropdown, stores the option as the nation
 * choice and reports the whole selection.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import com.elrara.apps.carfans.findcar.condition.panel.data.NationOption;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionHolder;

class ThirdItemSelectListener implements OnItemSelectListener<NationOption> {
    final ConditionSelector controller;

    ThirdItemSelectListener(ConditionSelector controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelect(OptionHolder holder, NationOption item) {
        // As in the other two listeners, hide runs first, and the nation is stored whether or not
        // the hide took effect.
        controller.hide();
        controller.selection.setNation(item);
        controller.listener.onSelectionChanged(controller.selection);
    }
}
