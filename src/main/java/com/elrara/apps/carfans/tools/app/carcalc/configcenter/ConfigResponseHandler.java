package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import a.a.a.a.e_2;

import com.b.a.a.r;

import org.json.JSONObject;

class ConfigResponseHandler extends r {

    final ConfigManager manager;

    ConfigResponseHandler(ConfigManager mgr) {

        manager = mgr;
    }

    @Override
    public void a(int statusCode, e_2[] headers, JSONObject response) {
        manager.loading = false;
        if (statusCode == 200) {
            try {
                if (!(response.get("hash") instanceof String) || !(response.get("data") instanceof String))
                    return;

                String hash = response.getString("hash");
                JSONObject data = new JSONObject(response.getString("data"));

                manager.updateConfig(hash, data);

                manager.setChanged();
                manager.notifyObservers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
