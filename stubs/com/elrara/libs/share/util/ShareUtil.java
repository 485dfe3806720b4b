/* Stand-in for the maker's share library: puts the share content into a ShareDialog. */
package com.elrara.libs.share.util;

import com.elrara.libs.share.ShareDialog;

public class ShareUtil {

    public static void setShareContent(ShareDialog dialog, String title, String text, String imageUrl, String targetUrl) {
        dialog.setShareContent(title, text, imageUrl, targetUrl);
    }
}
