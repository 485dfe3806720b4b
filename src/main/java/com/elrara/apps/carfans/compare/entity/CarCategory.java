/*
 * Holds a category name and its cars, built from JSON by parse for one object or parseList for an
 * array.
 */
package com.elrara.apps.carfans.compare.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarCategory {

    private String categoryName;
    private List<CarTypeEntity> cars;

    public CarCategory(String categoryName, List<CarTypeEntity> cars) {
        this.categoryName = categoryName;
        this.cars = cars;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CarTypeEntity> getCars() {
        return cars;
    }

    /**
     * "category" and "cars" are required, because getString and getJSONArray throw JSONException
     * when a key is missing; each car goes through CarTypeEntity.parseList.
     */
    public static CarCategory parse(JSONObject obj) throws JSONException {
        String categoryName = obj.getString("category");
        List<CarTypeEntity> cars = CarTypeEntity.parseList(obj.getJSONArray("cars"));
        return new CarCategory(categoryName, cars);
    }

    /**
     * Keeps the array's order; an empty array gives an empty list, and one bad element aborts the
     * whole list with the exception.
     */
    public static List<CarCategory> parseList(JSONArray arr) throws JSONException {
        List<CarCategory> ret = new ArrayList<CarCategory>();
        for(int i = 0; i < arr.length(); i++) {
            ret.add(parse(arr.getJSONObject(i)));
        }
        return ret;
    }

}
