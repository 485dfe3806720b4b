/*
 * Handles the reply to a remove-from-favorites request sent by
 * ArticleDetailActivity.toggleFavorite. Both outcomes clear favoritePending so that a later tap
 * can send again. Success clears favorited, sets CollectionApi's article cancel flag and shows the
 * "off" icon; errors show a toast.
 */
package com.elrara.apps.carfans.article.detail;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.mine.CollectionApi;
import com.elrara.libs.http.JsonCallback;
import com.vanchu.libs.common.ui.ToastHelper;

import org.json.JSONObject;

class RemoveFavoriteCallback implements JsonCallback {
	final ArticleDetailActivity activity;

	RemoveFavoriteCallback(ArticleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data) {
		if (activity.isFinishing() || activity.isActivityDestroyed()) {
			return;
		}

		activity.favoritePending = false;
		activity.favorited = false;
		// Only this remove path sets the flag; the add path leaves it alone.
		CollectionApi.setArticleCancelFlag(activity, true);
		activity.favoriteButton.setImageResource(R.drawable.favorite_button_off);
		ToastHelper.show(activity, "已经取消收藏啦");
	}

	@Override
	public void onError(int statusCode, String httpResponse) {
		if (activity.isFinishing() || activity.isActivityDestroyed()) {
			return;
		}

		activity.favoritePending = false;
		// Unlike the add path, there is no branch for code 104: any non-negative code gets the
		// generic cancel-failed message.
		if (statusCode < 0) {
			ToastHelper.show(activity, "网络连接不畅，等会儿再试试吧");
		} else {
			ToastHelper.show(activity, "取消收藏失败");
		}
	}

	@Override
	public Object parse(JSONObject response) {
		// unneeded
		return null;
	}
}
