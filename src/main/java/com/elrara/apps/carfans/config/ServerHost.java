/*
 * Builds the base URL once, when the class loads, from AppSettings.hostIndex.
 */
package com.elrara.apps.carfans.config;

/**
 * 服务器地址
 */
public class ServerHost {

    private static final String[] hosts = {"server.example",
            "staging.example"};

    public static String baseUrl = "http://" + hosts[AppSettings.hostIndex];

}
