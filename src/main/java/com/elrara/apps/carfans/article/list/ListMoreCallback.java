/*
 * Routes the result of a loadMore request to onDataAppended, which adds rows, or to
 * onLoadMoreFailure, which toasts and tells the list the load failed.
 */
package com.elrara.apps.carfans.article.list;

import java.util.List;

class ListMoreCallback implements ArticleListCallback {
	final ArticleListFragment fragment;

	ListMoreCallback(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(List<ArticleListItemEntity> list, int offset, int total) {
		fragment.onDataAppended(list, offset, total);
	}

	@Override
	public void onFailure() {
		fragment.onLoadMoreFailure();
	}
}
