package com.elrara.apps.carfans.article.detail;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the article page's states: loading while a page loads, the error state when it fails
 * (the activity's loadFailed flag marks the failure until reloadPage clears it), else the content,
 * and then asks for the collect state so the favourite and share buttons appear.
 */
class ArticleWebViewClient extends WebViewClient {

	final ArticleDetailActivity activity;

	ArticleWebViewClient(ArticleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.showLoading();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		activity.loadFailed = true;
		activity.showError();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (activity.loadFailed) {
			activity.showError();
			return;
		}
		activity.showContent();
		activity.loadCollectState();
	}
}
