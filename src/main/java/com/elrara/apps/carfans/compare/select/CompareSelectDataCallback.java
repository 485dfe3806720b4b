/*
 * Loads the brand grid from a JSON response. parse reads the "item" array under "data" into
 * BrandItems, and onSuccess passes the result to showItems. showItems sets the fragment's panel
 * state and refills fragment.brands in place before notifying brandAdapter. An error only switches
 * the panel to its error state and leaves the current brands as they are.
 */
package com.elrara.apps.carfans.compare.select;

import java.util.List;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elrara.libs.http.JsonCallback;

class CompareSelectDataCallback implements JsonCallback {

    final CompareSelectFragment fragment;

    CompareSelectDataCallback(CompareSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseItems(json);
    }

    @Override
    public void onSuccess(Object data) {
        showItems((List<BrandItem>) data);
    }

    public List<BrandItem> parseItems(JSONObject json) throws JSONException {
        // getJSONObject and getJSONArray throw JSONException when a key is missing, and parse lets
        // it propagate.
        JSONObject data = json.getJSONObject("data");
        JSONArray items = data.getJSONArray("item");
        return BrandItem.parseList(items);
    }

    public void showItems(List<BrandItem> items) {
        if (items.isEmpty()) {
            fragment.panelController.showEmpty();
        } else {
            fragment.panelController.showContent();
            // The panel was stretched to fill the screen under the header; the grid shows in its place.
            fragment.panelView.setVisibility(View.GONE);
            // The shared list is refilled in place rather than replaced, so holders of that list
            // see the new items once notified.
            fragment.brands.clear();
            fragment.brands.addAll(items);
            fragment.brandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        fragment.panelController.showError();
    }
}
