/*
 * Handles the answer to a load-more request: new rows are appended to the controller's items and
 * the list is told how many arrived, or a toast and a failure state are shown.
 */
package com.elrara.apps.carfans.findcar.condition;

import android.content.Context;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.condition.series.CarSeries;
import com.elrara.apps.carfans.findcar.condition.series.CarSeriesListener;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.List;

class LoadMoreCallback implements CarSeriesListener {

    final ConditionController controller;
    final Context context;

    LoadMoreCallback(ConditionController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onLoaded(List<CarSeries> carSeriesList) {
        controller.appendItems(carSeriesList);
        // Reports 0 once offset equals total, for example offset 40 of total 40, and otherwise the
        // size of this batch, such as 20.
        controller.listView.finishLoadMore(controller.searchParams.offset == controller.searchParams.total ? 0 : carSeriesList.size());
        controller.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed() {
        ToastHelper.show(context, R.string.uc_notice_updata_error);
        controller.listView.onLoadMoreFailed();
    }
}
