/* Stand-in for the maker's session-tracking library: there is no tracking service; nothing is recorded. */
package com.elrara.libs.session;

import android.app.Activity;
import android.content.Context;

public class AppSession {

    public static void init(Activity activity) {
    }

    public static void resume(Context context) {
    }
}
