/*
 * Starts a request for a car series at /api/v1/carSeries/{seriesId}. One overload wraps a
 * SeriesInfoListener in SeriesInfoCallback so the caller gets parsed data; the other passes a
 * caller-supplied JsonCallback straight through.
 */
package com.elrara.apps.carfans.findcar.series.info.model;

import android.content.Context;

import com.elrara.libs.http.ApiRequest;
import com.elrara.libs.http.JsonCallback;

public class SeriesApi {
    public static void loadSeries(Context context, final String seriesId, SeriesInfoListener listener) {
        ApiRequest.create(context, String.format("/api/v1/carSeries/%s", seriesId),
                new SeriesInfoCallback(listener)).send();
    }

    /**
     * The id goes into the path as-is through %s, so "42" gives /api/v1/carSeries/42.
     */
    public static void loadSeries(Context context, String seriesId,
                                  JsonCallback callback) {
        ApiRequest.create(context, String.format("/api/v1/carSeries/%s", seriesId),
                callback).send();
    }
}
