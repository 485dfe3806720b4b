/*
 * Looks up the vehicle tax for a city and displacement in the bundled location_info.json asset. It
 * scans the location entries for one whose name equals the city, then scans that entry's tax list
 * for an equal output_volumn and returns its payment. When the loops end without a return, or the
 * JSON fails to parse, 0 is returned.
 */
package com.elrara.apps.carfans.tools.app.carcalc.calculator;

import android.app.Activity;

import com.elrara.libs.util.FileUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  费用查找
 * 专门用来查找订单费用的类，主要用于车船使用费的计算
 *
 */
public class PaymentTaxLookup {

    /** 对汽车的车船使用费进行查找
     * @param activity  传入主activity
     * @param exhaustDisplacement  传入排量
     * @param city  传入交付地
     * @return 返回查找到的车船使用费，找不到时返回0
     */
    public static int lookup(Activity activity, String exhaustDisplacement, String city) {

        String locationInfo = FileUtil
                .readAsset(activity, "location_info.json");
        ArrayList<String> locationList = new ArrayList<String>();
        try {

            JSONArray locationInfiArray = new JSONArray(locationInfo);

            for (int i = 0; i < locationInfiArray.length(); i++) {

                // Each element is re-parsed from its string form into a new JSONObject.
                JSONObject thisLocation = new JSONObject(locationInfiArray.get(i).toString());

                if (thisLocation.optString("name").equals(city)) {

                    // 外层循环之后沿用此税表数组
                    locationInfiArray = thisLocation.getJSONArray("tax");
                    for (int j = 0; j < locationInfiArray.length(); j++) {

                        JSONObject thisTax = locationInfiArray.getJSONObject(j);
                        // Matching is exact string equality, so the displacement text must be
                        // spelled as in the asset.
                        if (thisTax.optString("output_volumn").equals(exhaustDisplacement)) {
                            // optInt gives 0 when payment is absent or not numeric.
                            return thisTax.optInt("payment");
                        }

                    }

                }

            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return 0;
    }

}
