/*
 * Holds one name and value configuration pair, and builds lists of them from JSON arrays of
 * objects that each carry "name" and "value" strings.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarParam {

    private String name;

    private String value;

    public CarParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Copy constructor, used by CarParamItem to wrap a pair that has already been parsed.
     */
    public CarParam(CarParam originParam) {
        name = originParam.name;
        value = originParam.value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public static CarParam parseParam(JSONObject obj) throws JSONException {
        // getString throws JSONException when a key is missing, so one incomplete entry fails the
        // whole list.
        String name = obj.getString("name");
        String value = obj.getString("value");
        return new CarParam(name, value);
    }

    public static List<CarParam> parseParams(JSONArray array) throws JSONException {
        List<CarParam> items = new ArrayList<>();

        // A null or empty array yields an empty, mutable list rather than null.
        if (array == null || array.length() == 0) {
            return items;
        }

        for (int i = 0; i < array.length(); i++) {
            items.add(parseParam(array.getJSONObject(i)));
        }

        return items;
    }
}
