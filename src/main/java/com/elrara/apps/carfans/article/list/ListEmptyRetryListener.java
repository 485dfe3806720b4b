/*
 * The error state's retry reruns refresh, which shows loading when the list is empty and requests
 * offset 0.
 */
package com.elrara.apps.carfans.article.list;

import com.elrara.apps.carfans.common.RetryCallback;

class ListEmptyRetryListener implements RetryCallback {
	final ArticleListFragment fragment;

	ListEmptyRetryListener(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRetry() {
		fragment.refresh();
	}
}
