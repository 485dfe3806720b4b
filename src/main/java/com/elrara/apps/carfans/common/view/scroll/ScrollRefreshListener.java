package com.elrara.apps.carfans.common.view.scroll;

/**
 * Told when the user pulls the list down far enough (onRefresh) and when the last row becomes
 * visible while load-more is on (onLoadMore).
 */
public interface ScrollRefreshListener {
	void onRefresh();

	void onLoadMore();
}
