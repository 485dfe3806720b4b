/*
 * Returns the scratch-insurance price for a selection index. It reads scratch_insurance_info.json,
 * takes the array element at that index and reads its price field; a JSON parse failure or a
 * missing price yields 0.
 */
package com.elrara.apps.carfans.tools.app.carcalc.calculator;

import android.app.Activity;

import com.elrara.libs.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScratchInsuranceCalc {

    public static int calculate(Activity activity, int selection) {

        String scratchInsurance = FileUtil.readAsset(activity,
                "scratch_insurance_info.json");
        int scratchAmount = 0;
        try {
            JSONArray scratchInsuranceArray = new JSONArray(scratchInsurance);
            // selection is used as a zero-based index into the asset array.
            JSONObject insuranceObj = new JSONObject(scratchInsuranceArray.get(selection)
                    .toString());
            scratchAmount = insuranceObj.optInt("price");
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return scratchAmount;
    }

}
