/*
 * Models one car entry: id, name, desc, figure and price strings, plus a checked flag that starts
 * false. parse reads all five strings from a JSON object, and parseList maps an array through
 * parse. The copy constructor lets row subclasses wrap an existing item.
 */
package com.elrara.apps.carfans.findcar.series.info.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarItem {
    private String carId;
    private String name;
    private String desc;
    private String figure;
    private String price;
    /**
     * Never read from JSON; only setChecked or the copy constructor change it.
     */
    private boolean checked = false;

    /**
     * Copies every field, including checked. The Strings are shared, and String is immutable.
     */
    public CarItem(CarItem copy) {
        carId = copy.carId;
        name = copy.name;
        desc = copy.desc;
        figure = copy.figure;
        price = copy.price;
        checked = copy.checked;
    }

    public CarItem(String carId, String name, String desc, String figure, String price) {
        this.carId = carId;
        this.name = name;
        this.desc = desc;
        this.figure = figure;
        this.price = price;
    }

    public String getCarId() {
        return carId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getFigure() {
        return figure;
    }

    public String getPrice() {
        return price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Each of the five keys is required; getString throws JSONException when any is absent.
     */
    public static CarItem parse(JSONObject object) throws JSONException {
        String carId = object.getString("id");
        String name = object.getString("name");
        String desc = object.getString("desc");
        String figure = object.getString("figure");
        String price = object.getString("price");
        return new CarItem(carId, name, desc, figure, price);
    }

    /**
     * Null or empty input yields a new empty list rather than null, so callers can iterate the
     * result directly.
     */
    public static List<CarItem> parseList(JSONArray array) throws JSONException {
        ArrayList<CarItem> list = new ArrayList<>();
        if (array == null || array.length() == 0) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            list.add(parse(array.getJSONObject(i)));
        }
        return list;
    }
}
