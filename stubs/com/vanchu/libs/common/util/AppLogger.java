/* Stand-in for the maker's utility library: android.util.Log, silent until setEnabled(true). */
package com.vanchu.libs.common.util;

import android.util.Log;

public class AppLogger {

    private static boolean enabled;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
