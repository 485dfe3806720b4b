/*
 * Reacts to a changed filter panel selection by writing it into the controller's chip labels and
 * search params, then reloading results from the first row through refresh with the application
 * context.
 */
package com.elrara.apps.carfans.findcar.condition;

import android.view.View;

import com.elrara.apps.carfans.findcar.condition.panel.ConditionSelection;
import com.elrara.apps.carfans.findcar.condition.panel.OnSelectionChangedListener;

class FilterChangeListener implements OnSelectionChangedListener {
    final ConditionController controller;
    final View view;

    FilterChangeListener(ConditionController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onSelectionChanged(ConditionSelection selection) {
        // Must run first, because refresh copies searchParams and would otherwise search with the
        // old filter.
        controller.applyParams(selection);
        controller.refresh(view.getContext().getApplicationContext());
    }
}
