/*
 * Handles a refresh answer. On success it replaces every row with the new results, updates the
 * list, count and scroll position, adopts the request's params as the controller's own, and picks
 * the empty or results view; on failure it shows a toast and leaves rows and params untouched.
 */
package com.elrara.apps.carfans.findcar.condition;

import android.content.Context;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.condition.series.CarSeries;
import com.elrara.apps.carfans.findcar.condition.series.CarSeriesListener;
import com.elrara.apps.carfans.findcar.condition.series.SearchParams;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.List;

class RefreshCallback implements CarSeriesListener {
    final SearchParams searchParams;
    final ConditionController controller;
    final Context context;

    RefreshCallback(ConditionController controller, SearchParams newSearchParams, Context context) {
        this.controller = controller;
        this.searchParams = newSearchParams;
        this.context = context;
    }

    @Override
    public void onLoaded(List<CarSeries> carSeriesList) {
        // Clears the shared list in place rather than replacing it, since the adapter holds this
        // same list.
        controller.items.clear();
        controller.appendItems(carSeriesList);
        controller.adapter.notifyDataSetChanged();
        controller.listView.onRefreshComplete(searchParams.offset == searchParams.total ? 0 : carSeriesList.size());
        controller.countBar.showCount(searchParams.total);
        controller.listView.getRefreshableView().setSelection(0);

        // Stored as a copy, so later load-more requests advance the controller's own object rather
        // than the one this callback holds.
        controller.searchParams = new SearchParams(searchParams);

        if (carSeriesList.isEmpty()) {
            controller.showEmpty();
        } else {
            controller.showResults();
        }
    }

    @Override
    public void onFailed() {
        ToastHelper.show(context, R.string.uc_notice_updata_error);
        controller.listView.onRefreshFailed();
    }
}
