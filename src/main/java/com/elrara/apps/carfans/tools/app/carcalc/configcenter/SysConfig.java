/*
 * Wraps the host settings. The JSON constructor builds HostConfig from the host object when
 * present, and otherwise uses the default host names.
 */
package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import org.json.JSONException;
import org.json.JSONObject;

public final class SysConfig {

    final ConfigManager manager;

    public final HostConfig host;

    SysConfig(ConfigManager mgr) {
        manager = mgr;

        host = new HostConfig(manager);
    }

    SysConfig(ConfigManager mgr, JSONObject sys) throws JSONException {
        manager = mgr;

        if (sys.has("host") && sys.get("host") instanceof JSONObject)
            host = new HostConfig(manager, sys.getJSONObject("host"));
        else
            host = new HostConfig(manager);
    }
}
