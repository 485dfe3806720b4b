/*
 * Handles a load-more page for CompareSelectCollectionActivity. parse records offset and total
 * from data and turns data.item into CarSeriesItem rows. onSuccess then appends them to
 * collections and refreshes the adapter. On error a toast shows and the list is told the load
 * failed.
 */
package com.elrara.apps.carfans.compare.select.list;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.mine.CarSeriesItem;
import com.elrara.libs.http.JsonCallback;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CollectionAppendCallback implements JsonCallback {

    final CompareSelectCollectionActivity activity;

    CollectionAppendCallback(CompareSelectCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseItems(json);
    }

    @Override
    public void onSuccess(Object result) {
        List<CarSeriesItem> items = (List<CarSeriesItem>) result;
        appendItems(items);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ToastHelper.show(activity, R.string.e000);
        // Lets the list ask for this page again.
        activity.listView.onLoadMoreFailed();
    }

    public void appendItems(List<CarSeriesItem> items) {
        // Uses the offset and total that parseItems has just set. When they are equal, for example
        // 40 and 40, load-more ends by reporting 0 new rows; otherwise it reports this page's
        // size.
        if (activity.offset == activity.total) {
            // 已到末尾，没有更多数据
            activity.listView.finishLoadMore(0);
        } else {
            activity.listView.finishLoadMore(items.size());
        }
        // Rows are appended on the last page too, after load-more has been finished.
        activity.collections.addAll(items);
        activity.adapter.notifyDataSetChanged();
    }

    public List<CarSeriesItem> parseItems(JSONObject json) throws JSONException {
        JSONObject data = json.getJSONObject("data");
        activity.offset = data.getInt("offset");
        activity.total = data.getInt("total");
        JSONArray itemArray = data.getJSONArray("item");
        return CarSeriesItem.parseList(itemArray);
    }
}
