/*
 * One click handler is shared by the three toolbar buttons and dispatches by view id to finish,
 * shareArticle or toggleFavorite. Any other id falls through the switch and does nothing.
 */
package com.elrara.apps.carfans.article.detail;

import android.view.View;

import com.elrara.apps.carfans.R;

class ToolbarClickListener implements View.OnClickListener {
	final ArticleDetailActivity activity;

	ToolbarClickListener(ArticleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.article_back_btn:
				activity.finish();
				break;
			case R.id.article_share_btn:
				activity.shareArticle();
				break;
			case R.id.article_favorite_btn:
				activity.toggleFavorite();
				break;
		}
	}
}
