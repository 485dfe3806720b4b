/*
 * Receives the series load for CompareSelectCarSeriesActivity. parse reads the "item" array under
 * "data" into CarFactory groups. onSuccess passes them to showSeries, which shows the empty or
 * content state. With items present, it refills activity.factories in place and notifies the
 * adapter. An error shows the error state and leaves earlier data untouched.
 */
package com.elrara.apps.carfans.compare.select.list;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elrara.apps.carfans.compare.entity.CarFactory;
import com.elrara.libs.http.JsonCallback;

class CompareSelectSeriesDataCallback implements JsonCallback {

    final CompareSelectCarSeriesActivity activity;

    CompareSelectSeriesDataCallback(CompareSelectCarSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseSeries(json);
    }

    @Override
    public void onSuccess(Object data) {
        showSeries((List<CarFactory>) data);
    }

    public List<CarFactory> parseSeries(JSONObject json) throws JSONException {
        // A missing "data" or "item" key throws JSONException out of parse.
        JSONObject data = json.getJSONObject("data");
        JSONArray items = data.getJSONArray("item");
        return CarFactory.parseList(items);
    }

    public void showSeries(List<CarFactory> items) {
        if (items.size() == 0) {
            activity.emptyStateView.showEmpty();
        } else {
            activity.emptyStateView.showContent();
            // The adapter was built around this list, so it must be refilled in place; assigning a
            // new list would leave the adapter showing the old one.
            activity.factories.clear();
            activity.factories.addAll(items);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        activity.emptyStateView.showError();
    }

}
