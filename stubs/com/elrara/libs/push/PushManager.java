/* Stand-in for the maker's push library: no push service; it remembers which activity and icon notifications use. */
package com.elrara.libs.push;

import android.content.Context;

public class PushManager {

    private static Class<?> targetActivity;
    private static int iconRes;

    public static void init(Context context, Class<?> target, int icon) {
        targetActivity = target;
        iconRes = icon;
    }

    static Class<?> getTargetActivity() {
        return targetActivity;
    }

    static int getIconRes() {
        return iconRes;
    }
}
