/*
 * Computes purchase tax as the price divided by 1.17, times 10 percent, times a factor. The factor
 * starts at 1 and drops to 0.5 when the displacement matches one of the first two tax entries of
 * the first location in location_info.json; a parse failure keeps the factor at 1.
 */
package com.elrara.apps.carfans.tools.app.carcalc.calculator;

import android.app.Activity;

import com.elrara.libs.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  购置税计算  专门用来计算汽车的购置税
 *
 */
public class PurchaseTaxCalc {

    /**
     *  计算购置税的函数
     * @param activity 传入主Activity
     * @param newCarPrice 传入新车的成交价格
     * @param exhaustDisplacement 传入排量
     * @return 返回计算的购置税结果
     */
    public static int calculate(Activity activity, int newCarPrice, String exhaustDisplacement ) {

        float pressure = 1.0f;

        String addCarTax = FileUtil.readAsset(activity, "location_info.json");

        try {

            JSONArray addTaxArray = new JSONArray(addCarTax);
            // 注意对应的下标
            JSONObject SmallCarTax = addTaxArray.getJSONObject(0);
            JSONArray smallTaxArray = SmallCarTax.getJSONArray("tax");
            for (int i = 0; i < smallTaxArray.length(); i++) {
                JSONObject thisTax = smallTaxArray.getJSONObject(i);
                String thisTaxVolume = thisTax.getString("output_volumn");
                // The i < 2 check limits halving to the first two entries, so a match further down
                // the list leaves the factor at 1.
                if (thisTaxVolume.equals(exhaustDisplacement) && i < 2) {
                    pressure = 0.5f;// 前两档排量购置税减半
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // 上面那些代码只是为了得到购置税的系数

        // 定义购置税公式
        int purchaseTax = Math.round(pressure * (newCarPrice / 1.17f * 0.1f));

        // For a price of 117000: 117000 / 1.17 * 0.1 = 10000 at the full factor, or 5000 when
        // halved.
        return purchaseTax;

    }

}
