/*
 * Builds the base URL for care help pages from a host table indexed by AppSettings.hostIndex.
 * Index 0 selects the first host and 1 the test host.
 */
package com.elrara.apps.carfans.tools.app.carcare.api;

import com.elrara.apps.carfans.config.AppSettings;

public class ApiUrls {
    private static final String[] HOSTS = {
        "carcare.apps.example",
        "test.carcare.apps.example",
    };
    public static String BASE_URL = "http://" + HOSTS[AppSettings.hostIndex];
}
