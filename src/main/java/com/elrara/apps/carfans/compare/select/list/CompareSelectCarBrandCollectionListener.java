package com.elrara.apps.carfans.compare.select.list;

import android.view.View;

/**
 * Opens the collection screen and forwards the carTypeHandler the brand step received.
 */
class CompareSelectCarBrandCollectionListener implements View.OnClickListener {

    final CompareSelectCarBrandActivity activity;

    CompareSelectCarBrandCollectionListener(CompareSelectCarBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CompareSelectCollectionActivity.start(activity, activity.carTypeHandler);
    }
}
