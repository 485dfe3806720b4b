package com.elrara.apps.carfans.compare.result;

import android.app.Activity;
import android.text.TextUtils;

import com.elrara.libs.http.ApiRequest;
import com.elrara.libs.http.JsonCallback;

import java.util.ArrayList;

/**
 * Asks the server to compare the given cars: GET /api/v1/carCompare with ids comma-joined in
 * column order, e.g. ["12","34"] gives ids=12,34.
 */
public class CompareDataLoader {

    public static void load(Activity activity, ArrayList<String> ids, JsonCallback callback) {
        ApiRequest.create(activity, "/api/v1/carCompare", callback)
                .addParam("ids", TextUtils.join(",", ids))
                .send();
    }
}
