package com.elrara.apps.carfans.findcar.series.info.cartype.data;

import android.content.Context;

import com.elrara.libs.http.ApiRequest;

public class CarConfigLoader {

    public static void loadCarTypes(Context context, String carId, CarConfigListener listener) {
        // The car id goes into the request path as-is, so a null id becomes the literal text
        // "null" in the path.
        ApiRequest.create(context, String.format("/api/v1/carConfig/%s", carId), new CarConfigCallback(listener)).send();
    }

}
