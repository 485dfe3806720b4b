/*
 * Sends one car-series search request built from a SearchParams query, passing the same query to
 * CarSeriesCallback so the paging values from the response are written back into it.
 */
package com.elrara.apps.carfans.findcar.condition.series;

import android.content.Context;

import com.elrara.libs.http.ApiRequest;

public class CarSeriesApi {

    public static void loadCarSeries(Context context, final SearchParams query, final CarSeriesListener listener) {
        ApiRequest.create(context, "/api/v1/carSeries", new CarSeriesCallback(listener, query))
            .addParam("offset", String.valueOf(query.offset)).addParam("level", query.level).addParam("country", query.country)
            .addParam("minPrice", query.minPrice).addParam("maxPrice", query.maxPrice).send();
    }

}
