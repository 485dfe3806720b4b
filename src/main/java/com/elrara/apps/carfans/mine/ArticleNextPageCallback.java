/*
 * Handles the reply to a later-page request. It shares the activity's offset and total with the
 * first-page callback: parse rewrites both from the reply's data object, and onSuccess adds the
 * parsed articles after the ones already shown.
 */
package com.elrara.apps.carfans.mine;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.elrara.apps.carfans.R;
import com.vanchu.libs.common.ui.ToastHelper;
import com.elrara.libs.http.JsonCallback;

/**
 * Appends a later page. An error toasts and lets the list ask again; loaded items stay.
 */
class ArticleNextPageCallback implements JsonCallback {
    final MyArticleCollectionActivity activity;

    ArticleNextPageCallback(MyArticleCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseResponse(json);
    }

    @Override
    public void onSuccess(Object data) {
        appendPage((List<ArticleItem>) data);
    }

    public void appendPage(List<ArticleItem> items) {
        // This is the same end-of-data check as the first page: when offset equals total, 0 is
        // reported instead of the page size.
        if (activity.offset == activity.total) {
            this.activity.listView.finishLoadMore(0);
        } else {
            this.activity.listView.finishLoadMore(items.size());
        }
        // Append new page
        activity.items.addAll(items);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int errno, String errmsg) {
        ToastHelper.show(activity, R.string.no_network_unused);
        activity.listView.onLoadMoreFailed();
    }

    /**
     * This mirrors the first-page parser. The offset stored here is what the next loadMore sends
     * to the server as its start.
     */
    public List<ArticleItem> parseResponse(JSONObject json) throws JSONException {
        JSONObject data = json.getJSONObject("data");
        this.activity.offset = data.getInt("offset");
        this.activity.total = data.getInt("total");
        return ArticleItem.parseList(data.getJSONArray("item"));
    }
}
