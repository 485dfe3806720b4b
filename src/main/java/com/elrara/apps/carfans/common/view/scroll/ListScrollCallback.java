/*
 * Forwards a list's load-more event to the ScrollListView's listener, but only when no load is
 * running and load-more is not disabled.
 */
package com.elrara.apps.carfans.common.view.scroll;

class ListScrollCallback implements LoadMoreListener {
    final ScrollListView list;

    ListScrollCallback(ScrollListView view) {
        this.list = view;
    }

    public void onLoadMore() {
        if (!this.list.isLoadingMore && !this.list.isLoadMoreDisabled) {
            // The flag is raised before the listener is notified, so further events are dropped
            // until isLoadingMore is cleared.
            this.list.isLoadingMore = true;
            if (this.list.loadListener != null)
                this.list.loadListener.onLoadMore();
        }
    }
}
