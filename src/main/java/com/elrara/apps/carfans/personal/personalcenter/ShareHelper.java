/*
 * Builds one ShareDialog per instance and, just before each show, fills it with fixed title and
 * description texts, an image URL and ServerUrls.downloadUrl. The image URL is whatever
 * ImageUtils.getImageUrl returns for a fixed default image, resolved once in the constructor.
 */
package com.elrara.apps.carfans.personal.personalcenter;

import android.app.Activity;

import com.elrara.apps.carfans.config.ServerUrls;
import com.elrara.libs.share.ShareDialog;
import com.elrara.libs.share.util.ShareUtil;
import com.elrara.libs.util.ImageUtils;

public class ShareHelper {
	private final ShareDialog shareDialog;
	private final String shareImageUrl;

	public ShareHelper(Activity activity) {
		shareDialog = new ShareDialog(activity, "");
		String defImage = "http://static.share.example/df1021f6a84841f684d0411cb480009b.jpg";
		shareImageUrl = ImageUtils.getImageUrl(activity, defImage);
	}

	public void showShareDialog() {
		String shareUrl = ServerUrls.downloadUrl;
		ShareUtil.setShareContent(shareDialog, "汽车邦", "您的专业买车顾问", shareImageUrl, shareUrl);
		shareDialog.show();
	}
}
