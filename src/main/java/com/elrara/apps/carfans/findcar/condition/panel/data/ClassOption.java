/*
 * Holds one car-class filter option parsed from JSON, giving its name as the label shown in the
 * condition panel; an empty name falls back to the fixed label 不限.
 */
package com.elrara.apps.carfans.findcar.condition.panel.data;

import android.text.TextUtils;

import com.elrara.apps.carfans.findcar.condition.panel.view.OptionLabel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassOption implements OptionLabel {

    private String name = "";

    public ClassOption(String name) {
        this.name = name;
    }

    @Override
    public String getLabel() {
        return TextUtils.isEmpty(getName()) ? "不限" : getName();
    }

    public String getName() {
        return this.name;
    }

    public static ClassOption fromJson(JSONObject json) throws JSONException {
        // getString throws JSONException when the name key is missing, which aborts the parse of
        // the whole list.
        final String name = json.getString("name");
        return new ClassOption(name);
    }

    public static List<ClassOption> listFromJson(JSONArray array) throws JSONException {
        List<ClassOption> list = new ArrayList<ClassOption>();
        // A null or empty array yields an empty list rather than an exception.
        if (array == null || array.length() == 0) {
            return list;
        }

        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.getJSONObject(i)));
        }

        return list;
    }

}
