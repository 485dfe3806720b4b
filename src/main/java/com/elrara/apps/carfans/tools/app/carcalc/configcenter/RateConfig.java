/*
 * Holds five int settings with defaults of 435 for the first and 475 for the rest. The JSON
 * constructor keeps a value only when org.json parsed it as an Integer.
 */
package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import org.json.JSONException;
import org.json.JSONObject;

public final class RateConfig {

	final ConfigManager manager;

	public final int one;
	public final int two;
	public final int three;
	public final int four;
	public final int five;

	RateConfig(ConfigManager mgr) {
		manager = mgr;

        one = 435;
        two = 475;
        three = 475;
        four = 475;
        five = 475;
	}

	RateConfig(ConfigManager mgr, JSONObject rate) throws JSONException {
		manager = mgr;

        // For example, "one": 500 parses as an Integer and is kept. "one": 500.5, a value too
        // large for int, or the string "500" all fall back to 435.
        if (rate.has("one") && rate.get("one") instanceof Integer)
            one = rate.getInt("one");
        else
            one = 435;

        if (rate.has("two") && rate.get("two") instanceof Integer)
            two = rate.getInt("two");
        else
            two = 475;

        if (rate.has("three") && rate.get("three") instanceof Integer)
            three = rate.getInt("three");
        else
            three = 475;

        if (rate.has("four") && rate.get("four") instanceof Integer)
            four = rate.getInt("four");
        else
            four = 475;

        if (rate.has("five") && rate.get("five") instanceof Integer)
            five = rate.getInt("five");
        else
            five = 475;
	}
}
