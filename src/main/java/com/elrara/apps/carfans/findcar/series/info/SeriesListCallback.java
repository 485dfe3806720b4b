/*
 * Handles the reply to a quiet reload. Non-empty categories replace the list rows and scroll back
 * to the first item, while an empty reply keeps the current rows. On failure it shows a network
 * error toast and tells the list view that the refresh failed.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.content.Context;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.model.CarCategory;
import com.elrara.apps.carfans.findcar.series.info.model.SeriesDetail;
import com.elrara.apps.carfans.findcar.series.info.model.SeriesInfoListener;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.List;

class SeriesListCallback implements SeriesInfoListener {
    final SeriesInfoPresenter presenter;
    final Context context;

    SeriesListCallback(SeriesInfoPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onLoaded(SeriesDetail details, List<CarCategory> categories) {
        if (!categories.isEmpty()) {
            // 更新数据
            presenter.applyData(context, details, categories);
            presenter.listView.getRefreshableView().setSelection(0);
        }
    }

    @Override
    public void onFailure() {
        ToastHelper.show(context, R.string.common_network_error);
        presenter.listView.onRefreshFailed();
    }
}
