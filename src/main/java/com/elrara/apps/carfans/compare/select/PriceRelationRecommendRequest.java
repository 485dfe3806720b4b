/*
 * Sends a request to the priceRelationRecommend endpoint with "system" set to "0". The result is
 * handed to the given callback.
 */
package com.elrara.apps.carfans.compare.select;

import android.app.Activity;

import com.elrara.libs.http.JsonCallback;
import com.elrara.libs.http.ApiRequest;

public class PriceRelationRecommendRequest {

    public static void request(Activity activity, JsonCallback callback) {
        ApiRequest request = ApiRequest.create(activity, "/api/v1/priceRelationRecommend", callback);
        request.put("system", "0");
        request.send();
    }

}
