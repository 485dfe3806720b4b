/*
 * Requests one page of articles starting at an offset and attaches the login token as "auth" when
 * the user is logged in. Each call creates a new ArticleListResponse, which parses the reply and
 * reports it to the callback.
 */
package com.elrara.apps.carfans.article.list;

import android.app.Activity;

import com.elrara.libs.http.ApiRequest;
import com.elrara.libs.login.LoginManager;

public class ArticleListApi {

	Activity activity;

	ArticleListApi(Activity activity) {
		this.activity = activity;
	}

	void requestPage(int offset, ArticleListCallback callback) {
		ApiRequest request = ApiRequest.create(activity, "/api/v1/article", new ArticleListResponse(this, callback));
		if (LoginManager.getInstance(activity).isLoggedIn()) {
			request.addParam("auth", LoginManager.getInstance(activity).getUserInfo().getToken());
		}
		// refresh passes 0 for the first page; loadMore passes the offset the server returned with
		// the previous page.
		request.addParam("offset", String.valueOf(offset));
		request.send();
	}

}
