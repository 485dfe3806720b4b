/* Stand-in for the stats SDK's settings: there is no stats service; the flag is only kept. */
package com.stats.sdk;

public class StatsConfig {

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
