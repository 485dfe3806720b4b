/* Stand-in for the maker's image utilities: share images stay remote urls; no channel is hidden. */
package com.elrara.libs.util;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;

public class ImageUtils {

    /**
     * The share stand-in takes the image url as it is.
     */
    public static String getImageUrl(Context context, String url) {
        return url;
    }

    /**
     * Channels for which the personal centre hides its cache hint row.
     */
    public static Collection<String> getHiddenChannels(Context context) {
        return Collections.<String>emptyList();
    }
}
