/* Stand-in for the maker's update library: there is no update service; no update is ever offered. */
package com.elrara.libs.update;

import android.app.Activity;

public class UpdateManager {

    public static void checkUpdate(Activity activity) {
    }

    public static void pause() {
    }

    public static void resume() {
    }
}
