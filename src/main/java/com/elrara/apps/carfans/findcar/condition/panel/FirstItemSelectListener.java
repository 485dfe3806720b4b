/*
 * Handles a tap in the panel at key 0: it closes the dropdown, stores the option as the price
 * choice and reports the whole selection.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import com.elrara.apps.carfans.findcar.condition.panel.data.PriceOption;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionHolder;

class FirstItemSelectListener implements OnItemSelectListener<PriceOption> {
    final ConditionSelector controller;

    FirstItemSelectListener(ConditionSelector controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelect(OptionHolder holder, PriceOption item) {
        // The price is stored even when hide is ignored during an animation; when hide does run,
        // the dismiss listener fires before the price is updated.
        controller.hide();
        controller.selection.setPrice(item);
        controller.listener.onSelectionChanged(controller.selection);
    }
}
