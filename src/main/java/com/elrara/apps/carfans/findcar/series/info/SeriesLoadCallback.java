/*
 * Handles the reply to the first load or a retry. An empty category list shows the empty state, a
 * non-empty one shows the content and fills the list, and a failure shows the error state.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.content.Context;

import com.elrara.apps.carfans.findcar.series.info.model.CarCategory;
import com.elrara.apps.carfans.findcar.series.info.model.SeriesDetail;
import com.elrara.apps.carfans.findcar.series.info.model.SeriesInfoListener;

import java.util.List;

class SeriesLoadCallback implements SeriesInfoListener {
    final SeriesInfoPresenter presenter;
    final Context context;

    SeriesLoadCallback(SeriesInfoPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onLoaded(SeriesDetail details, List<CarCategory> categories) {
        if (categories.isEmpty()) {
            presenter.showEmpty();
        } else {
            presenter.showContent();
            presenter.applyData(context, details, categories);
            // Set only after the data is applied, so the activity's reload on resume never runs
            // before a first successful load.
            presenter.loaded = true;
        }
    }

    @Override
    public void onFailure() {
        presenter.showError();
    }
}
