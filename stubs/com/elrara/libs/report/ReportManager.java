/* Stand-in for the maker's install/active report library: there is no report service; nothing is sent. */
package com.elrara.libs.report;

import android.app.Activity;

public class ReportManager {

    public static void report(Activity activity, int type) {
    }
}
