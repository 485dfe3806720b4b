/*
 * Turns a car-series response into a list for a CarSeriesListener: parseSeries reads the data
 * object, copies offset and total into the shared query, and parses the item array; onSuccess
 * expects that list, and onError reports failure without details.
 */
package com.elrara.apps.carfans.findcar.condition.series;

import com.elrara.libs.http.JsonCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class CarSeriesCallback implements JsonCallback {

    final CarSeriesListener listener;
    final SearchParams query;

    CarSeriesCallback(CarSeriesListener listener, SearchParams query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return this.parseSeries(json);
    }

    @Override
    public void onSuccess(Object obj) {
        this.notifyLoaded((List<CarSeries>) obj);
    }

    public void notifyLoaded(List<CarSeries> list) {
        this.listener.onLoaded(list);
    }

    @Override
    public void onError(int status, String error) {
        this.listener.onFailed();
    }

    public List<CarSeries> parseSeries(JSONObject json) throws JSONException {
        JSONObject data = json.getJSONObject("data");
        // optInt yields 0 when a key is missing, so a response without paging values resets the
        // query to offset 0 and total 0.
        query.offset = data.optInt("offset");
        query.total = data.optInt("total");

        return CarSeries.listFromJson(data.optJSONArray("item"));
    }

}
