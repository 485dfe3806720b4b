/* Stand-in for the maker's utility library: the distribution channel. This build has one channel. */
package com.vanchu.libs.common.util;

import android.content.Context;

public class ChannelUtil {

    public static String getChannel(Context context) {
        return "default";
    }
}
