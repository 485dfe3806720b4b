/*
 * Runs on the UI thread. It parses the share JSON from the page and opens a ShareDialog filled
 * with that JSON's title, desc, image and link.
 */
package com.elrara.apps.carfans.article.detail;

import com.elrara.libs.share.ShareDialog;
import com.elrara.libs.share.util.ShareUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ShareTask implements Runnable {

    final ShareJsBridge bridge;
    final String shareJson;

	ShareTask(ShareJsBridge bridge, String shareJson) {
		this.bridge = bridge;
		this.shareJson = shareJson;
	}

	@Override
	public void run() {
		try {
			// 解析json
			JSONObject shareObject = new JSONObject(shareJson);
			// getString throws if any of the four keys is missing; the exception is only printed
			// and no dialog appears.
			String title = shareObject.getString("title");
			String desc = shareObject.getString("desc");
			String image = shareObject.getString("image");
			String link = shareObject.getString("link");
			// 显示分享对话框
			ShareDialog dialog = new ShareDialog(bridge.activity, "");
			ShareUtil.setShareContent(dialog, title, desc, image, link);
			dialog.show();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
