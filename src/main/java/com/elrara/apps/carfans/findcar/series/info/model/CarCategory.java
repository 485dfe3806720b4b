/*
 * Holds one named group of cars parsed from JSON. parseList builds a category for each object in
 * an array by calling parse, which reads the "category" string and hands the "cars" array to
 * CarItem.parseList.
 */
package com.elrara.apps.carfans.findcar.series.info.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarCategory {
    private String category;
    private List<CarItem> cars;

    public CarCategory(String category, List<CarItem> cars) {
        this.category = category;
        this.cars = cars;
    }

    public String getCategory() {
        return category;
    }

    public List<CarItem> getCars() {
        return cars;
    }

    /**
     * Throws JSONException when "category" is missing. A missing "cars" key makes optJSONArray
     * return null, which CarItem.parseList turns into an empty list.
     */
    public static CarCategory parse(JSONObject object) throws JSONException {
        String category = object.getString("category");
        List<CarItem> cars = CarItem.parseList(object.optJSONArray("cars"));
        return new CarCategory(category, cars);
    }

    /**
     * A null or empty array gives a new empty list. If any element is not an object or fails to
     * parse, the call throws and the partial list is dropped.
     */
    public static List<CarCategory> parseList(JSONArray array) throws JSONException {
        ArrayList<CarCategory> list = new ArrayList<>();
        if (array == null || array.length() == 0) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            list.add(parse(array.getJSONObject(i)));
        }
        return list;
    }
}
