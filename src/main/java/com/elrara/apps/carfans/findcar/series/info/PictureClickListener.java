package com.elrara.apps.carfans.findcar.series.info;

import android.view.View;

import com.elrara.apps.carfans.findcar.series.picture.CarPictureListActivity;

/**
 * Opens the picture list for the series in the header row; seriesHeader must already be set by
 * applyData.
 */
class PictureClickListener implements View.OnClickListener {
    final SeriesInfoPresenter presenter;

    PictureClickListener(SeriesInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        CarPictureListActivity.start(v.getContext(),
                presenter.seriesHeader.getCarId(),
                presenter.seriesHeader.getCarName());
    }
}
