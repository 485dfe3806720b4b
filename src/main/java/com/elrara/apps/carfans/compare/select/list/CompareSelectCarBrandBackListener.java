package com.elrara.apps.carfans.compare.select.list;

import android.view.View;

/**
 * Closes only the brand step. Earlier screens stay on the back stack.
 */
class CompareSelectCarBrandBackListener implements View.OnClickListener {

    final CompareSelectCarBrandActivity activity;

    CompareSelectCarBrandBackListener(CompareSelectCarBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
