/*
 * Connects the grid's scroll events to DetailController: reaching the end triggers loadNextPage,
 * while refresh does nothing, matching the grid's refresh being switched off.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import com.elrara.apps.carfans.common.view.scroll.ScrollRefreshListener;

class ScrollRefreshHandler implements ScrollRefreshListener {
    final DetailController owner;

    ScrollRefreshHandler(DetailController owner) {

        this.owner = owner;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        owner.loadNextPage();
    }
}
