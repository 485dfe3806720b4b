/*
 * Persists the config hash and data text in the private "config_center" SharedPreferences. It is
 * created by ConfigManager, whose static appContext must already be set.
 */
package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import android.content.Context;
import android.content.SharedPreferences;

class ConfigStorage {

    final ConfigManager manager;

    private SharedPreferences preferences;

    private final String hashKey;
    private final String dataKey;

    ConfigStorage(ConfigManager mgr) {
        manager = mgr;

        preferences = ConfigManager.appContext.getSharedPreferences("config_center", Context.MODE_PRIVATE);
        // Keys become "CC_Managerhash" and "CC_Managerdata".
        hashKey = keyPrefix() + "hash";
        dataKey = keyPrefix() + "data";

    }

    final void save(String hash, String data) {
        // Two separate commits, so the hash and the data are written one after the other, not as
        // one edit.
        saveHash(hash);
        saveData(data);
    }

    final String getHash() {
        // Returns "" when nothing has been stored, which ConfigManager treats as no cached config.
        return preferences.getString(hashKey, "");
    }

    final String getData() {
        return preferences.getString(dataKey, "");
    }

    private void saveHash(String hash) {
        // commit writes synchronously on the calling thread.
        preferences.edit().putString(hashKey, hash).commit();
    }

    private void saveData(String data) {
        preferences.edit().putString(dataKey, data).commit();
    }

    private String keyPrefix() {
        return "CC_Manager";
    }
}
