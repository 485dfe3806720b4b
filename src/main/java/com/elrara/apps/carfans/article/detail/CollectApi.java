/*
 * Builds the request asking whether a user has collected an article. The user id and article id go
 * into the path, the token is sent as "auth", and CollectStateResponse parses the reply for the
 * listener.
 */
package com.elrara.apps.carfans.article.detail;

import android.app.Activity;

import com.elrara.libs.http.ApiRequest;

public class CollectApi {

    public static void requestCollectState(Activity activity, String userId, String token, String articleId, CollectStateListener callback){
        // For example, user "0" and article "42" produce "/api/v1/user/0/articleCollect/42".
        ApiRequest request = ApiRequest.create(activity, String.format("/api/v1/user/%s/articleCollect/%s", userId, articleId), new CollectStateResponse(activity, callback));
        request.addParam("auth", token);
        request.send();
    }

}
