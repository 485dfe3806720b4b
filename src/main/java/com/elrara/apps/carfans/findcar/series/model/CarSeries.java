/*
 * Holds one car series (id, name and price as strings) and parses it from JSON. parseSeriesList
 * walks an array, converting each element with parseSeries.
 */
package com.elrara.apps.carfans.findcar.series.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarSeries {
    private String carId;
    private String carName;
    private String price;

    public CarSeries(String carId, String carName, String price) {
        this.carId = carId;
        this.carName = carName;
        this.price = price;
    }

    /**
     * Copies the three string references from another instance.
     */
    public CarSeries(CarSeries other) {
        this.carId = other.carId;
        this.carName = other.carName;
        this.price = other.price;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getPrice() {
        return price;
    }

    public static CarSeries parseSeries(JSONObject item) {
        // optString yields an empty string for a missing key, so a series with absent fields still
        // parses.
        String carId = item.optString("id");
        String price = item.optString("price");
        String carName = item.optString("name");
        return new CarSeries(carId, carName, price);
    }

    public static List<CarSeries> parseSeriesList(JSONArray jsonArray) throws JSONException {
        List<CarSeries> result = new ArrayList<>();
        // A null or empty array gives an empty list; an element that is not an object makes
        // getJSONObject throw JSONException.
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                result.add(parseSeries(jsonArray.getJSONObject(i)));
            }
        }
        return result;
    }
}
