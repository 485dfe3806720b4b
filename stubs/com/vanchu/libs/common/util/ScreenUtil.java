/* Stand-in for the maker's utility library: screen size. */
package com.vanchu.libs.common.util;

import android.content.Context;

public class ScreenUtil {

    /** In pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
