package com.elrara.apps.carfans.compare.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One compared parameter: its name and one value per compared car, in the cars' order.
 */
public class CompareParam {

    private String name;
    private List<String> values;

    public CompareParam(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    /**
     * Mutable: removing a car removes its value here.
     */
    public List<String> getValues() {
        return values;
    }

    /**
     * Both "name" and "values" are required.
     */
    public static CompareParam parse(JSONObject obj) throws JSONException {
        JSONArray arr = obj.getJSONArray("values");
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < arr.length(); i++) {
            values.add(arr.getString(i));
        }
        return new CompareParam(obj.getString("name"), values);
    }

    public static List<CompareParam> parseList(JSONArray arr) throws JSONException {
        List<CompareParam> ret = new ArrayList<CompareParam>();
        for (int i = 0; i < arr.length(); i++) {
            ret.add(parse(arr.getJSONObject(i)));
        }
        return ret;
    }
}
