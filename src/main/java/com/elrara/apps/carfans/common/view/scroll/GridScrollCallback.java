/*
 * Forwards a grid's load-more event to the ScrollGridView's listener, but only when no load is
 * already running and load-more is enabled.
 */
package com.elrara.apps.carfans.common.view.scroll;

class GridScrollCallback implements LoadMoreListener {
    final ScrollGridView grid;

    GridScrollCallback(ScrollGridView view) {
        this.grid = view;
    }

    public void onLoadMore() {
        if (!this.grid.isLoadingMore && !this.grid.isLoadMoreDisabled) {
            // The busy flag is set before the listener runs, so repeated scroll events are ignored
            // until isLoadingMore is cleared again.
            this.grid.isLoadingMore = true;
            if (this.grid.loadListener != null)
                this.grid.loadListener.onLoadMore();
        }
    }
}
