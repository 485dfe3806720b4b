/*
 * Top of the config tree, with a sys branch and a product branch. The JSON constructor builds each
 * branch from its object when the key holds a JSON object, and otherwise uses that branch's
 * defaults.
 */
package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigRoot {

    final ConfigManager manager;

    public final SysConfig sys;

    public final ProductConfig product;

    ConfigRoot(ConfigManager mgr) {
        manager = mgr;

        sys = new SysConfig(manager);
        product = new ProductConfig(manager);
    }

    ConfigRoot(ConfigManager mgr, JSONObject root) throws JSONException {
        manager = mgr;

        // A missing sys key and a sys value of the wrong type, such as a string, are treated the
        // same: the whole branch gets defaults.
        if (root.has("sys") && root.get("sys") instanceof JSONObject)
            sys = new SysConfig(manager, root.getJSONObject("sys"));
        else
            sys = new SysConfig(manager);

        if (root.has("product") && root.get("product") instanceof JSONObject)
            product = new ProductConfig(manager, root.getJSONObject("product"));
        else
            product = new ProductConfig(manager);
    }
}
