/*
 * Forwards the loading view's retry action to ArticleDetailActivity.reloadPage, which reloads the
 * page without using the cache.
 */
package com.elrara.apps.carfans.article.detail;

import com.elrara.apps.carfans.common.RetryCallback;

class ArticleDetailRetryListener implements RetryCallback {

	final ArticleDetailActivity activity;

	ArticleDetailRetryListener(ArticleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRetry() {
		activity.reloadPage();
	}
}
