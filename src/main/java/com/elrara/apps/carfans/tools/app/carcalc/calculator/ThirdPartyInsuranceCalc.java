/*
 * Returns the third-party insurance price for a selection index, read from the element at that
 * index in third_party_insurance_info.json; a JSON parse failure or an absent price leaves 0.
 * CarCostCalculator feeds this value into the no-liability and excluding-deductible premiums.
 */
package com.elrara.apps.carfans.tools.app.carcalc.calculator;

import android.app.Activity;

import com.elrara.libs.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyInsuranceCalc {

    public static int calculate(Activity activity, int selection) {

        String thirdInsurance = FileUtil.readAsset(activity,
                "third_party_insurance_info.json");
        int insuranceFee = 0;
        try {
            JSONArray thirdInsuranceArray = new JSONArray(thirdInsurance);
            JSONObject insuranceObj = new JSONObject(thirdInsuranceArray.get(selection)
                    .toString());
            insuranceFee = insuranceObj.optInt("price");
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return insuranceFee;
    }

}
