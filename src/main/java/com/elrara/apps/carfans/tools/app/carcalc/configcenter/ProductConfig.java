/*
 * Groups three product settings: rate, appwall and preferentialButton. The JSON constructor builds
 * each child from its sub-object when present as a JSON object, and otherwise uses that child's
 * defaults, so one bad branch does not affect the others.
 */
package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductConfig {

    final ConfigManager manager;

    public final RateConfig rate;

    public final AppVersionConfig appwall;

    public final PreferentialButtonConfig preferentialButton;

    ProductConfig(ConfigManager mgr) {
        manager = mgr;

        rate = new RateConfig(manager);
        // appwall is an AppVersionConfig, so it carries ios and android version strings.
        appwall = new AppVersionConfig(manager);
        preferentialButton = new PreferentialButtonConfig(manager);
    }

    ProductConfig(ConfigManager mgr, JSONObject product) throws JSONException {
        manager = mgr;

        if (product.has("rate") && product.get("rate") instanceof JSONObject)
            rate = new RateConfig(manager, product.getJSONObject("rate"));
        else
            rate = new RateConfig(manager);

        // A missing or non-object appwall falls back to "1.0.0" for both platforms.
        if (product.has("appwall") && product.get("appwall") instanceof JSONObject)
            appwall = new AppVersionConfig(manager, product.getJSONObject("appwall"));
        else
            appwall = new AppVersionConfig(manager);

        // With a missing or non-object preferentialButton entry, isOpen stays false.
        if (product.has("preferentialButton") && product.get("preferentialButton") instanceof JSONObject)
            preferentialButton = new PreferentialButtonConfig(manager, product.getJSONObject("preferentialButton"));
        else
            preferentialButton = new PreferentialButtonConfig(manager);
    }
}
