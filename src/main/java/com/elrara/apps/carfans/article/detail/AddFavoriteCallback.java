/*
 * Handles the reply to an add-to-favorites request sent by ArticleDetailActivity.toggleFavorite,
 * writing the outcome straight into the activity's package-visible fields. Both outcomes clear
 * favoritePending so that the next tap can send a request again. Success also sets favorited and
 * switches the button to the "on" icon. Errors only show a toast chosen by status code.
 */
package com.elrara.apps.carfans.article.detail;

import com.elrara.apps.carfans.R;
import com.elrara.libs.http.JsonCallback;
import com.vanchu.libs.common.ui.ToastHelper;

import org.json.JSONObject;

class AddFavoriteCallback implements JsonCallback {

	final ArticleDetailActivity activity;

	AddFavoriteCallback(ArticleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data) {
		// When the screen is finishing or destroyed, nothing is touched, so no view of a closing
		// activity is updated.
		if (activity.isFinishing() || activity.isActivityDestroyed()) {
			return;
		}

		activity.favoritePending = false;
		activity.favorited = true;
		activity.favoriteButton.setImageResource(R.drawable.favorite_button_on);
		ToastHelper.show(activity, "添加到我的收藏啦");
	}

	@Override
	public void onError(int statusCode, String httpResponse) {
		if (activity.isFinishing() || activity.isActivityDestroyed()) {
			return;
		}

		activity.favoritePending = false;
		// The toast is chosen by status code: a negative code gets the connectivity message, 104
		// gets the not-logged-in string, and any other code, for example 500, gets the generic
		// failure message.
		if (statusCode < 0) {
			ToastHelper.show(activity, "网络连接不畅，等会儿再试试吧");
		} else if (statusCode == 104) {
			ToastHelper.show(activity, activity.getString(R.string.error_unlogin));
		} else {
			ToastHelper.show(activity, "收藏失败了");
		}
	}

	@Override
	public Object parse(JSONObject response) {
		// unneeded
		return null;
	}

}
