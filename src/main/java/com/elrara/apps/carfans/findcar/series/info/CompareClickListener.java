/*
 * Opens the compare-selection screen, using the tapped view's context, when the compare bar is
 * clicked.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.view.View;

import com.elrara.apps.carfans.compare.select.CompareSelectActivity;

class CompareClickListener implements View.OnClickListener {
    final SeriesInfoPresenter presenter;

    CompareClickListener(SeriesInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        CompareSelectActivity.start(v.getContext());
    }
}
