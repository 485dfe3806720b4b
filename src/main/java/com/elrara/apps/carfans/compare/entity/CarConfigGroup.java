/*
 * A titled group of compare params, parsed from JSON objects holding a "type" string and a
 * "params" array.
 */
package com.elrara.apps.carfans.compare.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarConfigGroup {

    private String type;
    private List<CompareParam> params;

    public CarConfigGroup(String type, List<CompareParam> params) {
        this.type = type;
        this.params = params;
    }

    public List<CompareParam> getParams() {
        return params;
    }

    public String getType() {
        return type;
    }

    /**
     * Both keys are required; a missing one throws JSONException, and each param is parsed by
     * CompareParam.parseList.
     */
    public static CarConfigGroup parse(JSONObject obj) throws JSONException {
        String type = obj.getString("type");
        List<CompareParam> params = CompareParam.parseList(obj.getJSONArray("params"));
        return new CarConfigGroup(type, params);
    }

    /**
     * Builds the groups in array order, so the display order follows the server's; an empty array
     * yields an empty list.
     */
    public static List<CarConfigGroup> parseList(JSONArray arr) throws JSONException {
        List<CarConfigGroup> ret = new ArrayList<CarConfigGroup>();
        for(int i = 0; i < arr.length(); i++) {
            ret.add(parse(arr.getJSONObject(i)));
        }
        return ret;
    }
}
