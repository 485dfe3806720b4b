/*
 * Looks up a standard fuel consumption figure for a CareRecord from bundled JSON assets. It first
 * searches a per-brand table matched on the record's name and getRatio value. Failing that, it
 * uses a general table matched on getRatio alone. The result is 0 when neither table matches or an
 * asset fails to parse, and the caller displays that as 0.00.
 */
package com.elrara.apps.carfans.tools.app.carcare.calcresult;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elrara.apps.carfans.tools.app.carcare.care.model.CareRecord;
import com.elrara.libs.util.FileUtil;

public class OilWearLoader {
    private CareRecord entity;
    private Activity activity;

    OilWearLoader(Activity activity, CareRecord entity) {
        this.activity = activity;
        this.entity = entity;
    }

    float loadOilWear() {
        float oilWear = loadBrandOilWear();
        // A zero or negative brand figure also counts as missing and triggers the general table.
        if (oilWear <= 0) {
            oilWear = loadGeneralOilWear();
        }

        return oilWear;

    }

    private float loadBrandOilWear() {
        String json = FileUtil.readAsset(activity, "standard_oil_wear.json");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                // Brand names must match the record name exactly, including case.
                if (jsonObject.getString("brand").equals(this.entity.getName())) {
                    array = jsonObject.getJSONArray("info");
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject infoObject = array.getJSONObject(j);
                        // Uses exact float equality after parsing. For example, "1.6" matches a
                        // ratio of 1.6f, but "1.60" parsed from elsewhere as 1.6f also matches,
                        // while 1.59 does not.
                        if (Float.parseFloat(infoObject.getString("output_vol")) == this.entity.getRatio()) {
                            return Float.parseFloat(infoObject.getString("oil_wear"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed asset is only logged, and the 0 returned lets loadOilWear fall back to
            // the general table.
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Flat array of entries keyed only by the displacement string, and the first matching entry
     * wins.
     */
    private float loadGeneralOilWear() {
        String json = FileUtil.readAsset(activity, "general_oil_wear.json");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                if (Float.parseFloat(jsonObject.getString("output_vol")) == this.entity.getRatio()) {
                    return Float.parseFloat(jsonObject.getString("oil_wear"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
