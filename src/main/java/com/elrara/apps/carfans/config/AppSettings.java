/*
 * Static startup switches: server host choice and debug logging.
 */
package com.elrara.apps.carfans.config;

/**
 * 业务逻辑中的配置。
 * 上线时请检查一下各项配置。
 */
public class AppSettings {

    /**
     * Index into ServerHost.hosts; it only has effect if set before ServerHost loads.
     */
    public static int hostIndex = 0;

    public static boolean debugEnabled = false;

}
