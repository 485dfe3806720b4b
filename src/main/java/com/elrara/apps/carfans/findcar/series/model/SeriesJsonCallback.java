/*
 * Bridges ApiRequest's JSON callback to a FactoryCallback: parse turns the response into a list of
 * factories, and the success and error hooks forward to the wrapped callback.
 */
package com.elrara.apps.carfans.findcar.series.model;

import com.elrara.libs.http.JsonCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SeriesJsonCallback implements JsonCallback {
    final FactoryCallback callback;

    SeriesJsonCallback(FactoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object parse(JSONObject obj) throws JSONException {
        return parseFactories(obj);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast expects the object to be the list returned by parse.
        deliverFactories((List<Factory>) obj);
    }

    public void deliverFactories(List<Factory> factories) {
        callback.onSuccess(factories);
    }

    @Override
    public void onError(int errorCode, String s) {
        // The error code and message are dropped; the wrapped callback only learns that the
        // request failed.
        callback.onError();
    }

    public List<Factory> parseFactories(JSONObject obj) throws JSONException {
        // "data" is required and throws if absent, while a missing "item" array gives an empty
        // factory list.
        JSONArray jsonArray = obj.getJSONObject("data").optJSONArray("item");
        return Factory.parseFactories(jsonArray);
    }
}
