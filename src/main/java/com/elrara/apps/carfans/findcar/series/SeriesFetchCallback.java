/*
 * Applies the outcome of a series fetch to a CarSeriesView by choosing between the list, empty and
 * error states.
 */
package com.elrara.apps.carfans.findcar.series;

import com.elrara.apps.carfans.findcar.series.model.Factory;
import com.elrara.apps.carfans.findcar.series.model.FactoryCallback;

import java.util.List;

class SeriesFetchCallback implements FactoryCallback {
    final CarSeriesView owner;

    SeriesFetchCallback(CarSeriesView owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<Factory> factories) {
        owner.showList();
        // A non-empty result replaces all groups and refreshes the adapter. An empty result keeps
        // any groups already shown, and shows the empty state only when there were none.
        if (!factories.isEmpty()) {
            owner.groups.clear();
            owner.groups.addAll(CarSeriesView.toGroups(factories));
            owner.adapter.notifyDataSetChanged();
        } else if (owner.groups.isEmpty()) {
            owner.showEmpty();
        }
    }

    @Override
    public void onError() {
        owner.showError();
    }
}
