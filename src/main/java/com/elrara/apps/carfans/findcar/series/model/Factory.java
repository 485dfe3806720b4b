/*
 * Holds one manufacturer's name with its list of car series and parses both from JSON, delegating
 * the series array to CarSeries.parseSeriesList.
 */
package com.elrara.apps.carfans.findcar.series.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Factory {
    private String name;
    private List<CarSeries> models;

    public Factory(String name, List<CarSeries> models) {
        this.name = name;
        this.models = models;
    }

    public String getName() {
        return name;
    }

    public List<CarSeries> getModels() {
        // Returns the stored list itself, which CarSeriesView.toGroups iterates.
        return models;
    }

    public static Factory parseFactory(JSONObject obj) throws JSONException {
        // The "factory" key is required and throws JSONException if absent, while a missing "car"
        // array gives a factory with no series.
        String name = obj.getString("factory");
        JSONArray jsonArray = obj.optJSONArray("car");
        return new Factory(name, CarSeries.parseSeriesList(jsonArray));
    }

    public static List<Factory> parseFactories(JSONArray jsonArray) throws JSONException {
        List<Factory> result = new ArrayList<>();
        // A null or empty array gives an empty list rather than an error.
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                result.add(parseFactory(jsonArray.getJSONObject(i)));
            }
        }
        return result;
    }
}
