/*
 * Wraps the library share dialog with fixed share text. The constructor prepares the dialog and
 * resolves one image URL. show fills in the title, a message built around the given name, the
 * image and the link, and then displays the dialog.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype;

import android.app.Activity;

import com.elrara.libs.share.util.ShareUtil;
import com.elrara.libs.util.ImageUtils;

public class ShareDialog {

    private final com.elrara.libs.share.ShareDialog dialog;

    private final String shareImageUrl;

    public ShareDialog(Activity activity) {
        dialog = new com.elrara.libs.share.ShareDialog(activity, "");
        shareImageUrl = ImageUtils.getImageUrl(activity, "http://images.example/df1021f6a84841f684d0411cb480009b.jpg");
    }

    public void show(String url, String title) {
        String shareTitle = "汽车邦-你的专业买车顾问";
        // The given title is placed into the %s of this message.
        String shareContent = String.format("你还敢说自己了解“%s“吗？看看自己漏掉了什么…", title);

        ShareUtil.setShareContent(dialog, shareTitle, shareContent, shareImageUrl, url);

        dialog.show();
    }
}
