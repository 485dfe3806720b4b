/*
 * Applies a fetched collect state to ArticleDetailActivity: it sets favorited, reveals the
 * favorite and share buttons, and shows the matching icon, so that later toggles know whether to
 * add or remove.
 */
package com.elrara.apps.carfans.article.detail;

import android.view.View;

import com.elrara.apps.carfans.R;

class CollectStateCallback implements CollectStateListener {
	final ArticleDetailActivity activity;

	CollectStateCallback(ArticleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStateChanged(boolean isCollect) {
		activity.favorited = isCollect;
		activity.favoriteButton.setVisibility(View.VISIBLE);
		activity.shareButton.setVisibility(View.VISIBLE);
		activity.favoriteButton.setImageResource(isCollect ? R.drawable.favorite_button_on : R.drawable.favorite_button_off);
	}
}
