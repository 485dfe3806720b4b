/*
 * Requests one brand's car series from the API path built from the brand id. One overload wraps a
 * FactoryCallback in SeriesJsonCallback so that the caller receives parsed factories; the other
 * hands the raw JsonCallback to ApiRequest.
 */
package com.elrara.apps.carfans.findcar.series.model;

import android.content.Context;

import com.elrara.libs.http.ApiRequest;
import com.elrara.libs.http.JsonCallback;

public class SeriesApi {

    public static void fetchSeries(Context context, final String brand, final FactoryCallback factoryCallback) {
        // For brand "12" the path is "/api/v1/carBrand/12/car".
        String url = String.format("/api/v1/carBrand/%s/car", brand);
        ApiRequest.create(context, url, new SeriesJsonCallback(factoryCallback)).send();
    }

    public static void fetchSeries(Context context, final String brand, final JsonCallback serviceCallback) {
        String url = String.format("/api/v1/carBrand/%s/car", brand);
        ApiRequest.create(context, url, serviceCallback).send();
    }
}
