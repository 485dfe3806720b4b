/*
 * Connects the ScrollListView's pull-to-refresh and load-more gestures to the fragment: refresh
 * reloads from offset 0, and loadMore continues from the stored offset.
 */
package com.elrara.apps.carfans.article.list;

import com.elrara.apps.carfans.common.view.scroll.ScrollRefreshListener;

class ListRefreshListener implements ScrollRefreshListener {
	final ArticleListFragment fragment;

	ListRefreshListener(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.refresh();
	}

	@Override
	public void onLoadMore() {
		fragment.loadMore();
	}
}
