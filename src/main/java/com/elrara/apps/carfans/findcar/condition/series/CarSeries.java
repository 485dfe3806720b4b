/*
 * Holds one car series as shown in search results: id, figure, name, producer, price text and
 * model count, parsed from JSON objects and arrays. The copy constructor lets subclasses such as
 * CarSeriesItem start from an already parsed series.
 */
package com.elrara.apps.carfans.findcar.condition.series;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarSeries {

    private String id;
    private String figure;
    private String name;
    private String producer;
    private String price;
    private int total;

    public CarSeries(String id, String figure, String name, String producer, String price, int total) {
        this.id = id;
        this.figure = figure;
        this.name = name;
        this.producer = producer;
        this.price = price;
        this.total = total;
    }

    /**
     * Copies every field by reference; the strings are immutable and there are no setters, so
     * neither the copy nor the source can change the other.
     */
    public CarSeries(CarSeries src) {
        id = src.id;
        figure = src.figure;
        name = src.name;
        producer = src.producer;
        total = src.total;
        price = src.price;
    }

    public String getPrice() {
        return this.price;
    }

    public String getId() {
        return this.id;
    }

    public String getFigure() {
        return this.figure;
    }

    public String getName() {
        return this.name;
    }

    public String getProducer() {
        return this.producer;
    }

    public int getTotal() {
        return this.total;
    }

    public static CarSeries fromJson(JSONObject json) throws JSONException {
        // All six keys are required; a missing one throws JSONException and, through listFromJson,
        // fails the whole array.
        final String id = json.getString("id");
        final String figure = json.getString("figure");
        final String name = json.getString("name");
        final String producer = json.getString("producer");
        final String price = json.getString("price");
        final int total = json.getInt("total");

        return new CarSeries(id, figure, name, producer, price, total);
    }

    public static List<CarSeries> listFromJson(JSONArray array) throws JSONException {
        List<CarSeries> list = new ArrayList<CarSeries>();
        // Null or empty input gives an empty list, which is what CarSeriesCallback passes on when
        // the response has no item array.
        if (array == null || array.length() == 0) {
            return list;
        }

        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.getJSONObject(i)));
        }
        return list;
    }
}
