/*
 * Turns a car-series response into a SeriesDetail and a list of CarCategory, then forwards both to
 * a SeriesInfoListener. parse builds a SeriesInfoResult from the response's "data" object,
 * onSuccess unpacks that result into listener.onLoaded, and onError reports listener.onFailure
 * without the code or message.
 */
package com.elrara.apps.carfans.findcar.series.info.model;

import com.elrara.libs.http.JsonCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SeriesInfoCallback implements JsonCallback {
    final SeriesInfoListener listener;

    SeriesInfoCallback(SeriesInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public Object parse(JSONObject response) throws JSONException {
        return parseResult(response);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast holds because parse always returns a SeriesInfoResult.
        deliver((SeriesInfoResult) result);
    }

    public void deliver(SeriesInfoResult result) {
        listener.onLoaded(result.series, result.categories);
    }

    @Override
    public void onError(int code, String message) {
        listener.onFailure();
    }

    /**
     * "data", "series" and "all" are all required: getJSONObject and getJSONArray throw
     * JSONException when one is missing. An empty "all" array gives an empty category list.
     */
    public SeriesInfoResult parseResult(JSONObject response) throws JSONException {
        JSONObject data = response.getJSONObject("data");
        SeriesInfoResult result = new SeriesInfoResult();
        result.series = SeriesDetail.parse(data.getJSONObject("series"));
        JSONArray all = data.getJSONArray("all");
        result.categories = CarCategory.parseList(all);
        return result;
    }
}
