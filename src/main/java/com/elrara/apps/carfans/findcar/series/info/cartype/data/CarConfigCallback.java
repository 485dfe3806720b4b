/*
 * Adapts a JSON HTTP callback to CarConfigListener: parse turns the response's "data" array into
 * CarTypeItem objects, onSuccess hands that list to the listener, and onError reports a bare
 * failure, dropping the error code and message.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype.data;

import com.elrara.libs.http.JsonCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class CarConfigCallback implements JsonCallback {

    final CarConfigListener listener;

    CarConfigCallback(CarConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseCarTypes(json);
    }

    @Override
    public void onSuccess(Object result) {
        deliver((List<CarTypeItem>) result);
    }

    public void deliver(List<CarTypeItem> types) {
        listener.onSuccess(types);
    }

    @Override
    public void onError(int errorCode, String message) {
        listener.onFailure();
    }

    public List<CarTypeItem> parseCarTypes(JSONObject jsonObject) throws JSONException {
        // getJSONArray throws JSONException when "data" is missing or is not an array.
        return CarTypeItem.parseList(jsonObject.getJSONArray("data"));
    }
}
