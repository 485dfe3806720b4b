/*
 * Handles the reply to the first-page request of the article collection. parse writes the server's
 * offset and total onto the activity and turns the item array into ArticleItems, and onSuccess
 * works on that returned list. A non-empty page replaces the list contents, and an empty one shows
 * the empty state. If a clear-all is pending, the freshly loaded page is cleared next.
 */
package com.elrara.apps.carfans.mine;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import android.view.View;

import com.elrara.libs.http.JsonCallback;

class ArticleFirstPageCallback implements JsonCallback {

    final MyArticleCollectionActivity activity;

    ArticleFirstPageCallback(MyArticleCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseResponse(json);
    }

    @Override
    public void onSuccess(Object data) {
        showFirstPage((List<ArticleItem>) data);
    }

    public void showFirstPage(List<ArticleItem> items) {
        // Once offset has reached total the server has nothing more, so 0 is reported to
        // finishLoadMore instead of the page size.
        if (activity.offset == activity.total) {
            this.activity.listView.finishLoadMore(0);
        } else {
            this.activity.listView.finishLoadMore(items.size());
        }
        if (items.size() == 0) {
            activity.showEmpty();
        } else {
            this.activity.editButton.setVisibility(View.VISIBLE);
            this.activity.emptyView.showContent();
            this.activity.items.clear();
            this.activity.items.addAll(items);
            activity.adapter.notifyDataSetChanged();
        }
        // The flag is cleared before clearAll, so the clear reply can set it again if still more
        // pages remain on the server.
        if (activity.clearingAll) {
            activity.clearingAll = false;
            activity.clearAll();
        }
    }

    @Override
    public void onError(int errno, String errmsg) {
        this.activity.emptyView.showError();
    }

    /**
     * The paging fields are written during parse, so the offset and total checks in showFirstPage
     * see this reply's values.
     */
    public List<ArticleItem> parseResponse(JSONObject json) throws JSONException {
        JSONObject data = json.getJSONObject("data");
        this.activity.offset = data.getInt("offset");
        this.activity.total = data.getInt("total");
        return ArticleItem.parseList(data.getJSONArray("item"));
    }
}
