/*
 * Handles the first page of the collection list. parse stores offset and total on the activity and
 * builds CarSeriesItem rows from data.item, and onSuccess calls replaceItems. A non-empty page
 * replaces collections and refreshes the adapter. An empty page only shows the empty state and
 * leaves the old rows. Errors show the error state rather than a toast.
 */
package com.elrara.apps.carfans.compare.select.list;

import com.elrara.apps.carfans.mine.CarSeriesItem;
import com.elrara.libs.http.JsonCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CollectionCarTypeCallback implements JsonCallback {

    final CompareSelectCollectionActivity activity;

    CollectionCarTypeCallback(CompareSelectCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseItems(json);
    }

    @Override
    public void onSuccess(Object result) {
        List<CarSeriesItem> items = (List<CarSeriesItem>) result;
        replaceItems(items);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        activity.emptyStateView.showError();
    }

    public void replaceItems(List<CarSeriesItem> items) {
        // offset and total come from the last parse. Equal values, for example 20 and 20, mean
        // there are no more pages, so load-more ends with 0.
        if (activity.offset == activity.total) {
            // 已到末尾，没有更多数据
            activity.listView.finishLoadMore(0);
        } else {
            activity.listView.finishLoadMore(items.size());
        }
        // Load-more is finished before this empty check, so the list's load state is updated even
        // when the page has no rows.
        if (items.size() == 0) {
            activity.emptyStateView.showEmpty();
        } else {
            activity.emptyStateView.showContent();
            activity.collections.clear();
            activity.collections.addAll(items);
            activity.adapter.notifyDataSetChanged();
        }
    }

    public List<CarSeriesItem> parseItems(JSONObject json) throws JSONException {
        JSONObject data = json.getJSONObject("data");
        activity.offset = data.getInt("offset");
        activity.total = data.getInt("total");
        JSONArray itemArray = data.getJSONArray("item");
        return CarSeriesItem.parseList(itemArray);
    }
}
