/*
 * Stores and reads one boolean under the key "should_refresh_float_pk_view" in SharedPrefs.
 * shouldRefresh returns false until setShouldRefresh has stored a value.
 */
package com.elrara.apps.carfans.findcar.series.info.model;

import android.content.Context;

import com.elrara.libs.prefs.SharedPrefs;

public class PkViewPrefs {
    public static void setShouldRefresh(Context context, boolean should) {
        SharedPrefs.getInstance(context).putBoolean("should_refresh_float_pk_view", should);
    }

    public static boolean shouldRefresh(Context context) {
        return SharedPrefs.getInstance(context).getBoolean("should_refresh_float_pk_view", false);
    }
}
