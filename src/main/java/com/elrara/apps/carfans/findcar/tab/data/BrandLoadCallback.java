/*
 * Handles the recommended-brands API response: parse takes data.item from the response object,
 * turns each entry into a CarBrand and saves the raw array as the cache that
 * BrandRepository.loadBrands reads on later calls. onSuccess casts its argument back to a CarBrand
 * list before passing it on.
 */
package com.elrara.apps.carfans.findcar.tab.data;

import android.content.Context;

import com.elrara.libs.http.JsonCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BrandLoadCallback implements JsonCallback {
    final Context context;

    BrandLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public Object parse(JSONObject pagedJsonObj) throws JSONException {
        // Returns a List<CarBrand>, the type onSuccess casts its argument to.
        return parseBrands(pagedJsonObj);
    }

    @Override
    public void onSuccess(Object carBrands) {
        onBrandsLoaded((List<CarBrand>) carBrands);
    }

    public void onBrandsLoaded(List<CarBrand> carBrands) {
    }

    @Override
    public void onError(int code, String msg) {

    }

    public List<CarBrand> parseBrands(JSONObject apiJsonObject) throws JSONException {
        // getJSONObject and getJSONArray throw JSONException when data or item is missing, so such
        // a response stores nothing in the cache.
        JSONObject dataJsonObject = apiJsonObject.getJSONObject("data");
        JSONArray itemsJsonArray = dataJsonObject.getJSONArray("item");
        // The raw array is cached only after its entries parse, so a bad entry never reaches the
        // cache that later loads read.
        List<CarBrand> carBrands = CarBrand.listFromJson(itemsJsonArray);
        BrandRepository.saveCache(context,itemsJsonArray.toString());
        return carBrands;
    }
}
