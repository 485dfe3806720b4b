/*
 * Handles the first-page search. An empty result shows the empty view; a non-empty one shows the
 * list, appends the rows and shows the total read from searchParams; a failure shows the error
 * view, whose retry leads back to loadFirstPage.
 */
package com.elrara.apps.carfans.findcar.condition;

import com.elrara.apps.carfans.findcar.condition.series.CarSeries;
import com.elrara.apps.carfans.findcar.condition.series.CarSeriesListener;

import java.util.List;

class SearchResultListener implements CarSeriesListener {
    final ConditionController controller;

    SearchResultListener(ConditionController controller) {
        this.controller = controller;
    }

    @Override
    public void onLoaded(List<CarSeries> carSeriesList) {
        if (carSeriesList.isEmpty()) {
            controller.showEmpty();
        } else {
            controller.showResults();
            controller.appendItems(carSeriesList);
            controller.adapter.notifyDataSetChanged();
            controller.countBar.showCount(controller.searchParams.total);
        }
    }

    @Override
    public void onFailed() {
        controller.showError();
    }
}
