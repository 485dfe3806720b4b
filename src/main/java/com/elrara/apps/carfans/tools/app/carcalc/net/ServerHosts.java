/*
 * Builds the base HTTP URL from one of two fixed hosts, picked by AppSettings.hostIndex.
 */
package com.elrara.apps.carfans.tools.app.carcalc.net;

import com.elrara.apps.carfans.config.AppSettings;

public class ServerHosts {

    private static final String[] HOSTS = {"calc.apps.vendor.example", "test.calc.vendor.example"};

    /**
     * Computed once when the class loads, so a later change to hostIndex has no effect. Index 0
     * gives the first host, and an index outside 0..1 makes class initialisation fail.
     */
    public static String baseUrl = "http://" + HOSTS[AppSettings.hostIndex];
}
