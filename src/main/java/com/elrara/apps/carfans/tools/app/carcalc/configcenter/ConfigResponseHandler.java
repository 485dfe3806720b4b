/*
 * Handles the server's JSON reply to the config request. It clears the manager's loading flag, and
 * only for status 200 with string hash and data fields does it install the new config and notify
 * the manager's observers.
 */
package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import cz.msebera.android.httpclient.Header;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

class ConfigResponseHandler extends JsonHttpResponseHandler {

    final ConfigManager manager;

    ConfigResponseHandler(ConfigManager mgr) {

        manager = mgr;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        manager.loading = false;
        if (statusCode == 200) {
            try {
                // data arrives as JSON text inside a string, so it is parsed a second time below.
                // Any other shape returns early, keeping the current config.
                if (!(response.get("hash") instanceof String) || !(response.get("data") instanceof String))
                    return;

                String hash = response.getString("hash");
                JSONObject data = new JSONObject(response.getString("data"));

                manager.updateConfig(hash, data);

                // setChanged must come before notifyObservers, or Observable delivers nothing.
                manager.setChanged();
                manager.notifyObservers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
