/* Stand-in for the maker's utility library: a one-line summary of the app and device for the log. */
package com.vanchu.libs.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppInfo {

    public static String getSummary(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return context.getPackageName() + " " + version + ", " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }
}
