/*
 * Represents one car type with its list of parameters, parsed from JSON objects that hold a "type"
 * string and an optional "params" array.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarTypeItem {

    private String type;
    private List<CarParam> params;

    public CarTypeItem(String type, List<CarParam> params) {
        this.type = type;
        this.params = params;
    }

    public String getType() {
        return type;
    }

    public List<CarParam> getParams() {
        return params;
    }

    public static CarTypeItem parseItem(JSONObject obj) throws JSONException {
        String type = obj.getString("type");
        // optJSONArray returns null when "params" is absent or is not an array, and parseParams
        // turns that null into an empty list.
        List<CarParam> params = CarParam.parseParams(obj.optJSONArray("params"));
        return new CarTypeItem(type, params);
    }

    public static List<CarTypeItem> parseList(JSONArray array) throws JSONException {
        List<CarTypeItem> items = new ArrayList<>();

        // Null or empty input gives an empty list, while an element that is not an object makes
        // getJSONObject throw.
        if (array == null || array.length() == 0) {
            return items;
        }

        for (int i = 0; i < array.length(); i++) {
            items.add(parseItem(array.getJSONObject(i)));
        }

        return items;
    }
}
