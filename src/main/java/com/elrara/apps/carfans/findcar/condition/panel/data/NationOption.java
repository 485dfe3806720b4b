/*
 * Holds one country filter option, an id and a display name parsed from JSON; the name serves as
 * the panel label, falling back to 不限 when empty.
 */
package com.elrara.apps.carfans.findcar.condition.panel.data;

import android.text.TextUtils;

import com.elrara.apps.carfans.findcar.condition.panel.view.OptionLabel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NationOption implements OptionLabel {

    private String nationId = "";
    private String nationName = "";

    public NationOption(String id, String name) {
        this.nationId = id;
        this.nationName = name;
    }

    @Override
    public String getLabel() {
        return TextUtils.isEmpty(getNationName()) ? "不限" : getNationName();
    }

    public String getNationName() {
        return this.nationName;
    }

    /**
     * The id is kept apart from the name, and only the name is used by getLabel.
     */
    public String getNationId() {
        return this.nationId;
    }

    public static NationOption fromJson(JSONObject json) throws JSONException {
        // Both keys are required: getString throws JSONException if either is missing, and
        // listFromJson then fails for the whole array.
        final String id = json.getString("id");
        final String name = json.getString("name");
        return new NationOption(id, name);
    }

    public static List<NationOption> listFromJson(JSONArray array) throws JSONException {
        List<NationOption> list = new ArrayList<NationOption>();
        // Null or zero-length input returns an empty list.
        if (array == null || array.length() == 0) {
            return list;
        }

        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.getJSONObject(i)));
        }

        return list;
    }

}
