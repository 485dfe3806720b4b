/*
 * Extends CarSeries with a figure string. parse reads the base fields through
 * CarSeries.parseSeries, then reads the required "figure" key from the same object and throws
 * JSONException if it is absent. The copy constructor lets CarRow wrap a parsed detail.
 */
package com.elrara.apps.carfans.findcar.series.info.model;

import com.elrara.apps.carfans.findcar.series.model.CarSeries;

import org.json.JSONException;
import org.json.JSONObject;

public class SeriesDetail extends CarSeries {
    private String figure;

    public SeriesDetail(CarSeries series, String figure) {
        super(series);
        this.figure = figure;
    }

    public SeriesDetail(SeriesDetail copy) {
        super(copy);
        this.figure = copy.figure;
    }

    public String getFigure() {
        return figure;
    }

    public static SeriesDetail parse(JSONObject object) throws JSONException {
        CarSeries series = CarSeries.parseSeries(object);
        String figure = object.getString("figure");
        return new SeriesDetail(series, figure);
    }
}
