/*
 * Connects the list's paging events to the activity. Reaching the end calls loadMore, while
 * refresh does nothing because the base activity turns pull-to-refresh off.
 */
package com.elrara.apps.carfans.mine;

import com.elrara.apps.carfans.common.view.scroll.ScrollRefreshListener;

class CollectionRefreshListener implements ScrollRefreshListener {

    final BaseMyCollectionActivity activity;

    CollectionRefreshListener(BaseMyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // do nothing
    }

    @Override
    public void onLoadMore() {
        this.activity.loadMore();
    }
}
