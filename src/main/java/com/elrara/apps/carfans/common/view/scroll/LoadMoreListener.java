package com.elrara.apps.carfans.common.view.scroll;

/**
 * Called by ScrollBase when the last row of the inner list becomes visible.
 */
interface LoadMoreListener {
	void onLoadMore();
}
