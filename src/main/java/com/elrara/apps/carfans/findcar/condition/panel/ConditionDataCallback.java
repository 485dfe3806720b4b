/*
 * Takes the loaded price, class and nation options, appends them to the selector's three option
 * lists, then asks every panel to redraw. Those lists are the same objects the panels' adapters
 * hold, so appending is enough to fill the grids.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import com.elrara.apps.carfans.findcar.condition.panel.data.ClassOption;
import com.elrara.apps.carfans.findcar.condition.panel.data.ConditionListener;
import com.elrara.apps.carfans.findcar.condition.panel.data.NationOption;
import com.elrara.apps.carfans.findcar.condition.panel.data.PriceOption;

import java.util.List;

class ConditionDataCallback implements ConditionListener {
    final ConditionSelector controller;

    ConditionDataCallback(ConditionSelector controller) {
        this.controller = controller;
    }

    @Override
    public void onConditionsLoaded(List<PriceOption> prices, List<ClassOption> classes, List<NationOption> nations) {
        controller.priceOptions.addAll(prices);
        controller.levelOptions.addAll(classes);
        controller.nationOptions.addAll(nations);

        // The panels are created in the selector's constructor before loading starts, so all three
        // exist by the time this runs.
        for (int i = 0; i < controller.panels.size(); i++) {
            ConditionPanel panel = controller.panels.valueAt(i);
            panel.refresh();
        }
    }
}
