/*
 * Turns the collect-state JSON reply into a Boolean and passes it to a CollectStateListener.
 * onSuccess casts its argument to Boolean, which matches what parse returns. Delivery is skipped
 * when the activity is null or finishing.
 */
package com.elrara.apps.carfans.article.detail;

import android.app.Activity;

import com.elrara.libs.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class CollectStateResponse implements JsonCallback {

    final Activity activity;
    final CollectStateListener callback;

    CollectStateResponse(Activity activity, CollectStateListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object parse(JSONObject response) throws JSONException {
        return parseCollectState(response);
    }

    @Override
    public void onSuccess(Object data) {
        deliverResult((Boolean) data);
    }
    
    public void deliverResult(Boolean isCollect){
        if(activity == null || activity.isFinishing()){
            return;
        }
        
        callback.onStateChanged(isCollect);
    }

    /**
     * Errors are ignored, so the favorite and share buttons keep whatever visibility and icon they
     * already had.
     */
    @Override
    public void onError(int statusCode, String httpResponse) {

    }

    public Boolean parseCollectState(JSONObject response) throws JSONException {
    	// getJSONObject throws if "data" is missing, while optInt yields 0 for an absent key; so
    	// {"data":{"is_collect":1}} gives true, and a missing key or any other value gives false.
    	int isCollectInt = response.getJSONObject("data").optInt("is_collect");
        return isCollectInt == 1;
    }
}
