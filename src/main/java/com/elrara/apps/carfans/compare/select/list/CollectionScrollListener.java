/*
 * Connects list scrolling to the collection activity: a load-more request calls loadMore, while
 * onRefresh does nothing.
 */
package com.elrara.apps.carfans.compare.select.list;

import com.elrara.apps.carfans.common.view.scroll.ScrollRefreshListener;

class CollectionScrollListener implements ScrollRefreshListener {

    final CompareSelectCollectionActivity activity;

    CollectionScrollListener(CompareSelectCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        activity.loadMore();
    }
}
