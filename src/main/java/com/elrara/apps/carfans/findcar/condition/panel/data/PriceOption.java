/*
 * Holds one price-range filter option with its bounds stored as strings, and builds its panel
 * label in units of 10,000 by integer division.
 */
package com.elrara.apps.carfans.findcar.condition.panel.data;

import android.text.TextUtils;

import com.elrara.apps.carfans.findcar.condition.panel.view.OptionLabel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceOption implements OptionLabel {

    private String minPrice = "";
    private String maxPrice = "";

    public PriceOption(String min, String max) {
        this.minPrice = min;
        this.maxPrice = max;
    }

    @Override
    public String getLabel() {
        // Both bounds empty means no price limit.
        if (TextUtils.isEmpty(this.minPrice) && TextUtils.isEmpty(this.maxPrice)) {
            return "不限";
        }

        // Past this point both bounds must parse as integers.
        int min = Integer.parseInt(this.getMinPrice());
        int max = Integer.parseInt(this.getMaxPrice());

        // a minimum of 0 or a maximum of 100000000 marks an open-ended range
        if (min == 0) {
            // The min check comes first, so min 0 with max 50000 gives "5万以下", and min 0 with max
            // 100000000 also lands here as "10000万以下".
            return String.format("%d万以下", max / 10000);
        } else if (max >= 100000000) {
            // Min 200000 with max 100000000 gives "20万以上".
            return String.format("%d万以上", min / 10000);
        } else {
            // Min 155000 with max 300000 gives 155000/10000 = 15 and "15万-30万"; the remainder is
            // dropped.
            return String.format("%d万-%d万", min / 10000, max / 10000);
        }
    }

    public String getMinPrice() {
        return this.minPrice;
    }

    public String getMaxPrice() {
        return this.maxPrice;
    }

    public static PriceOption fromJson(JSONObject json) throws JSONException {
        final String min = json.getString("min");
        final String max = json.getString("max");
        return new PriceOption(min, max);
    }

    public static List<PriceOption> listFromJson(JSONArray array) throws JSONException {
        List<PriceOption> list = new ArrayList<PriceOption>();
        if (array == null || array.length() == 0) {
            return list;
        }

        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.getJSONObject(i)));
        }

        return list;
    }

}
