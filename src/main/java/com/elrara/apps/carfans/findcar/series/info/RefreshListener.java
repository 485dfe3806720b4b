/*
 * Bridges the list's pull-to-refresh to the presenter. A refresh reloads the series quietly,
 * without the loading screen, and load-more does nothing.
 */
package com.elrara.apps.carfans.findcar.series.info;

import com.elrara.apps.carfans.common.view.scroll.ScrollRefreshListener;

class RefreshListener implements ScrollRefreshListener {
    final SeriesInfoPresenter presenter;

    RefreshListener(SeriesInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // 重新加载
        presenter.reload(presenter.listView.getContext());
    }

    @Override
    public void onLoadMore() {

    }
}
