/*
 * Turns the comparison response into CompareData and updates the result activity's state and views
 * when a request succeeds or fails.
 */
package com.elrara.apps.carfans.compare.result;

import com.elrara.apps.carfans.compare.entity.CompareData;
import com.elrara.libs.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CompareDataCallback implements JsonCallback {

    final CompareResultActivity activity;

    CompareDataCallback(CompareResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parse(JSONObject jsonObj) throws JSONException {
        return parseData(jsonObj);
    }

    @Override
    public void onSuccess(Object obj) {
        showData((CompareData) obj);
    }

    /**
     * The radios and share button get their listeners only here, after compareData is set, so none
     * of their handlers can run against null data.
     */
    public void showData(CompareData data) {
        activity.loadingHelper.showContent();
        activity.compareData = data;
        activity.carRadio.setEnabled(true);
        activity.configRadio.setEnabled(true);
        activity.carRadio.setOnCheckedChangeListener(activity.checkListener);
        activity.configRadio.setOnCheckedChangeListener(activity.checkListener);
        activity.shareButton.setOnClickListener(activity.clickListener);
        activity.showCompareData(activity.compareData);
    }

    @Override
    public void onError(int errno, String error) {
        activity.loadingHelper.showError();
    }

    public CompareData parseData(JSONObject jsonObj) throws JSONException {
        return CompareData.parse(jsonObj.getJSONObject("data"));
    }

}
