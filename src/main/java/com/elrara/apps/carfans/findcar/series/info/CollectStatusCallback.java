/*
 * Turns the server's favourite-status reply into a Boolean and selects or unselects the header
 * badge to match. An error leaves the badge as it was.
 */
package com.elrara.apps.carfans.findcar.series.info;

import org.json.JSONException;
import org.json.JSONObject;

import com.elrara.libs.http.JsonCallback;

class CollectStatusCallback implements JsonCallback {
    final SeriesInfoPresenter presenter;

    CollectStatusCallback(SeriesInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object parse(JSONObject response) throws JSONException {
        return parseCollected(response);
    }

    @Override
    public void onSuccess(Object obj) {
        setCollected((Boolean) obj);
    }

    public Boolean parseCollected(JSONObject response) throws JSONException {
        JSONObject data = response.getJSONObject("data");
        // Only the integer 1 counts as collected: {"data":{"is_collect":1}} gives true, 0 gives
        // false, and a missing key throws JSONException.
        return data.getInt("is_collect") == 1;
    }

    public void setCollected(Boolean collected) {
        presenter.header.getBadgeView().setSelected(collected);
    }

    @Override
    public void onError(int errorCode, String error) {

    }
}
