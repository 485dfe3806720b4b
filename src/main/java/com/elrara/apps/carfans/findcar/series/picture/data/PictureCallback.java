/*
 * Adapts the HTTP library's JsonCallback to a PictureListener. parse unwraps the data object and
 * delegates to CarPictureApi.parseTypes, onSuccess casts the parsed result back to a PictureType
 * list and forwards it, and onError reports a failure without the code or message.
 */
package com.elrara.apps.carfans.findcar.series.picture.data;

import com.elrara.libs.http.JsonCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class PictureCallback implements JsonCallback {

    final PictureListener listener;

    PictureCallback(PictureListener aPictureListener) {
        listener = aPictureListener;
    }

    @Override
    public Object parse(JSONObject aJSONObject) throws JSONException {
        return parseItems(aJSONObject);
    }

    @Override
    public void onSuccess(Object aObject) {
        // The cast holds because parse only returns the result of parseItems; the list may be null
        // when the response had no items.
        deliver((List<PictureType>) aObject);
    }

    public void deliver(List<PictureType> aPictures) {
        listener.onSuccess(aPictures);
    }

    @Override
    public void onError(int aCode, String aMessage) {
        listener.onFailure();
    }

    public List<PictureType> parseItems(JSONObject aJSONObject) throws JSONException {
        return CarPictureApi.parseTypes(aJSONObject.getJSONObject("data"));
    }
}
