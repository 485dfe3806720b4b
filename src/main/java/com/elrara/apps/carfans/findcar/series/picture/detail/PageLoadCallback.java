/*
 * Bridges the HTTP library's JsonCallback to a PageCallback for one page request. parse delegates
 * to PictureLoader.parsePage, which also updates the loader's offset and total. deliver then reads
 * those fields to compute the has-more flag, so the flag relies on parsePage having updated them
 * for this response. Errors are forwarded without code or message.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import com.elrara.apps.carfans.findcar.series.picture.data.CarPicture;
import com.elrara.libs.http.JsonCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PageLoadCallback implements JsonCallback {
    final PictureLoader loader;
    final PageCallback callback;

    PageLoadCallback(PictureLoader loader, PageCallback aPageCallback) {

        this.loader = loader;
        callback = aPageCallback;
    }

    @Override
    public Object parse(JSONObject aJSONObject) throws JSONException {
        return parseList(aJSONObject);
    }

    @Override
    public void onSuccess(Object aObject) {
        deliver((List<CarPicture>) aObject);
    }

    public void deliver(List<CarPicture> aPictures) {
        // More pages remain until the offset reaches the total
        callback.onSuccess(aPictures, loader.offset != loader.total);
    }

    @Override
    public void onError(int aCode, String aMessage) {
        callback.onError();
    }

    public List<CarPicture> parseList(JSONObject aJSONObject) throws JSONException {
        return loader.parsePage(aJSONObject);
    }
}
