/*
 * Holds an on/off flag and a link string, defaulting to false and a fixed URL. The JSON
 * constructor takes each value only when it has the matching type.
 */
package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreferentialButtonConfig {

	final ConfigManager manager;

	public final boolean isOpen;
    public final String link;

	PreferentialButtonConfig(ConfigManager mgr) {
		manager = mgr;

        isOpen = false;
        link = "http://daikuan.pingan.com";
	}

	PreferentialButtonConfig(ConfigManager mgr, JSONObject config) throws JSONException {
		manager = mgr;

        // Only a real JSON boolean counts: the string "true" fails the instanceof check and leaves
        // isOpen false.
        if (config.has("isOpen") && config.get("isOpen") instanceof Boolean)
            isOpen = config.getBoolean("isOpen");
        else
            isOpen = false;

        if (config.has("link") && config.get("link") instanceof String)
            link = config.getString("link");
        else
            link = "http://daikuan.pingan.com";
	}
}
