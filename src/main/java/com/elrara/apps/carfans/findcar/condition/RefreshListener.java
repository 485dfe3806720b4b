package com.elrara.apps.carfans.findcar.condition;

import android.view.View;

import com.elrara.apps.carfans.common.view.scroll.ScrollRefreshListener;

/**
 * A pull-down reloads the list from the start through refresh, and a pull-up adds the next rows
 * through loadMore.
 */
class RefreshListener implements ScrollRefreshListener {
    final ConditionController controller;
    final View view;

    RefreshListener(ConditionController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onRefresh() {
        // Requests get the application context, not the Activity's.
        controller.refresh(view.getContext().getApplicationContext());
    }

    @Override
    public void onLoadMore() {
        controller.loadMore(view.getContext().getApplicationContext());
    }
}
