/*
 * Parses a page reply into entities and forwards them, with the offset and total, to an
 * ArticleListCallback. parseResponse stores offset and total on this instance and onSuccess reads
 * them back, so each instance serves a single request, which is how ArticleListApi uses it.
 * Results and errors are dropped if the activity is null or finishing.
 */
package com.elrara.apps.carfans.article.list;

import com.elrara.libs.http.JsonCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ArticleListResponse implements JsonCallback {

    final ArticleListApi api;
    final ArticleListCallback callback;
    private int offset;
    private int total;

    ArticleListResponse(ArticleListApi api, ArticleListCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public Object parse(JSONObject response) throws JSONException {
        return parseResponse(response);
    }

    @Override
    public void onSuccess(Object data) {
        // After the cast, the List overload is chosen, so this call does not recurse.
        onSuccess((List<ArticleListItemEntity>) data);
    }

    public void onSuccess(List<ArticleListItemEntity> result) {
        if(api.activity == null || api.activity.isFinishing()) {
            return;
        }

        callback.onSuccess(result, offset, total);
    }

    @Override
    public void onError(int statusCode, String httpResponse) {
        if(api.activity == null || api.activity.isFinishing()) {
            return;
        }

        callback.onFailure();
    }

    public List<ArticleListItemEntity> parseResponse(JSONObject response) throws JSONException {
    	// getJSONObject throws if "data" is missing; offset and total default to 0 when absent,
    	// and since 0 equals 0 the fragment then marks that there are no more pages.
    	JSONObject data = response.getJSONObject("data");
        this.offset = data.optInt("offset");
        this.total = data.optInt("total");

        return ArticleListItemEntity.parseList(data);
    }
}
