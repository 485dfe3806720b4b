/*
 * Holds two host name strings, specific and common. Each is read from the JSON object when its key
 * holds a string, and otherwise set to the same fixed default the one-argument constructor uses.
 */
package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import org.json.JSONException;
import org.json.JSONObject;

public final class HostConfig {

    final ConfigManager manager;

    public final String specific;
    public final String common;

    HostConfig(ConfigManager mgr) {
        manager = mgr;

        specific = "calc.apps.vendor.example";
        common = "tool-common.apps.vendor.example";
    }

    HostConfig(ConfigManager mgr, JSONObject host) throws JSONException {
        manager = mgr;

        // A wrong-typed value, such as a number, falls back to the default exactly as a missing
        // key does.
        if (host.has("specific") && host.get("specific") instanceof String)
            specific = host.getString("specific");
        else
            specific = "calc.apps.vendor.example";

        if (host.has("common") && host.get("common") instanceof String)
            common = host.getString("common");
        else
            common = "tool-common.apps.vendor.example";
    }
}
