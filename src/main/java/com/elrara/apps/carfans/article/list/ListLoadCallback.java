/*
 * Routes the result of the first-page request made by refresh to onDataRefreshed, which replaces
 * the rows, or to onRefreshFailure.
 */
package com.elrara.apps.carfans.article.list;

import java.util.List;

class ListLoadCallback implements ArticleListCallback {
	final ArticleListFragment fragment;

	ListLoadCallback(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(List<ArticleListItemEntity> list, int offset, int total) {
		fragment.onDataRefreshed(list, offset, total);
	}

	@Override
	public void onFailure() {
		fragment.onRefreshFailure();
	}
}
