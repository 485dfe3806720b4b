/*
 * Keeps a process-wide remote configuration: setup must be called first, then getInstance builds
 * the single manager. Construction loads the cached config from ConfigStorage, or defaults when
 * nothing is stored, and then posts the cached hash to the server once. ConfigResponseHandler
 * receives the reply and calls updateConfig, which replaces config and persists it. It then
 * notifies the Observable observers, so readers of config see the new tree after a notification.
 */
package com.elrara.apps.carfans.tools.app.carcalc.configcenter;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager extends Observable {

    /**
     * Volatile so the double-checked lock in getInstance never publishes a partly built manager to
     * another thread.
     */
    private static volatile ConfigManager instance = null;

    private static String serverUrl;
    private static int timeout;

    static Context appContext;

    /**
     * Must run before the first getInstance. Only the application context is kept, so the
     * long-lived singleton does not hold on to an activity.
     */
    public static void setup(String url, int timeoutSec, Context c) {
        serverUrl = url;
        timeout = timeoutSec;
        appContext = c.getApplicationContext();
    }

    /**
     * The server is contacted only from the constructor, so only the first call here triggers a
     * fetch.
     */
    public static ConfigManager getInstance() {
        if (instance == null)
            synchronized (ConfigManager.class) {
                if (instance == null)
                    instance = new ConfigManager();
            }
        return instance;
    }

    private ConfigManager() {
        // Fails fast when setup was skipped, because ConfigStorage reads appContext and
        // fetchConfig needs serverUrl.
        if (appContext == null || serverUrl == null) {
            throw new RuntimeException("CC_Manager being used without calling setup first");
        }

        loading = false;

        // Storage must exist before loadLocalConfig, which reads through it.
        storage = new ConfigStorage(this);

        loadLocalConfig();

        fetchConfig();
    }

    private String hash;
    public ConfigRoot config;

    /**
     * A parse failure is only logged and not rethrown, in which case config is left unassigned.
     */
    private void loadLocalConfig() {
        try {
            String dataString = storage.getData();

            // An empty string means nothing has been saved yet. A fixed hash is then sent with the
            // request, and the default tree is used.
            if (TextUtils.isEmpty(dataString)) {
                hash = "9F1858393F8C0B69975D532DF7F5B0E9B40C92C8";
                config = new ConfigRoot(this);
            } else {
                hash = storage.getHash();
                JSONObject data = new JSONObject(dataString);
                config = new ConfigRoot(this, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ConfigRoot is built before any field changes, so a JSONException leaves the previous config
     * and hash in place and nothing is saved.
     */
    final void updateConfig(String hash, JSONObject data) {
        try {
            config = new ConfigRoot(this, data);
            this.hash = hash;

            storage.save(hash, data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Makes setChanged() reachable for the response handler in this package.
    @Override
    protected synchronized void setChanged() {
        super.setChanged();
    }

    /**
     * Stops fetchConfig from starting a second request while one is outstanding;
     * ConfigResponseHandler clears it in onSuccess.
     */
    boolean loading;

    private void fetchConfig() {
        if (loading) return;

        loading = true;
        AsyncHttpClient asyncClient = new AsyncHttpClient();
        asyncClient.setTimeout(timeout);

        RequestParams params = new RequestParams();
        // The request carries the hash of the config currently held, either stored or fixed.
        params.put("hash", hash);

        asyncClient.post(serverUrl, params, new ConfigResponseHandler(this));
    }

    private ConfigStorage storage;
}
