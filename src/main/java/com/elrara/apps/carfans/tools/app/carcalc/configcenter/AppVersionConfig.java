/*
 * Holds an iOS and an Android version string. Each is read from the given JSON object when its key
 * holds a string, and otherwise set to "1.0.0". The one-argument constructor sets both to that
 * default.
 */
package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppVersionConfig {

	final ConfigManager manager;

	public final String ios;
	public final String android;

	AppVersionConfig(ConfigManager mgr) {
		manager = mgr;

        ios = "1.0.0";
        android = "1.0.0";
	}

	AppVersionConfig(ConfigManager mgr, JSONObject config) throws JSONException {
		manager = mgr;

        // A value that is present but not a string, such as the number 2, falls back to the
        // default rather than being converted.
        if (config.has("ios") && config.get("ios") instanceof String)
            ios = config.getString("ios");
        else
            ios = "1.0.0";

        if (config.has("android") && config.get("android") instanceof String)
            android = config.getString("android");
        else
            android = "1.0.0";
	}
}
