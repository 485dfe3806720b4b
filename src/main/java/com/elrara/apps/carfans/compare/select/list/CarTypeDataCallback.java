/*
 * Parses a car-type response and shows it in CompareSelectCarTypeActivity. parse builds
 * CarCategory groups from data.all, and onSuccess passes them to showGroups. A non-empty list
 * replaces the activity's carTypes and refreshes the adapter. An empty one only shows the empty
 * state and keeps the old rows. Errors show the error state.
 */
package com.elrara.apps.carfans.compare.select.list;

import com.elrara.apps.carfans.compare.entity.CarCategory;
import com.elrara.libs.http.JsonCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CarTypeDataCallback implements JsonCallback {

    final CompareSelectCarTypeActivity activity;

    CarTypeDataCallback(CompareSelectCarTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseGroups(json);
    }

    @Override
    public void onSuccess(Object result) {
        List<CarCategory> categories = (List<CarCategory>) result;
        showGroups(categories);
    }

    @Override
    public void onError(int errorCode, String errorMssage) {
        activity.emptyStateView.showError();
    }

    /**
     * 加载车型成功，将车型表格重新填入车型列表
     *
     * @param groups 重新加载到的车型列表
     */
    public void showGroups(List<CarCategory> groups) {
        if (groups.size() == 0) {
            activity.emptyStateView.showEmpty();
        } else {
            activity.emptyStateView.showContent();
            activity.carTypes.clear();
            activity.carTypes.addAll(groups);
            activity.adapter.notifyDataSetChanged();
        }
    }

    public List<CarCategory> parseGroups(JSONObject json) throws JSONException {
        JSONObject data = json.getJSONObject("data");
        // Stored as a side effect of parsing; the item click listener copies it onto the chosen
        // car type.
        activity.seriesName = data.getJSONObject("series").getString("name");
        JSONArray all = data.getJSONArray("all");
        return CarCategory.parseList(all);
    }
}
