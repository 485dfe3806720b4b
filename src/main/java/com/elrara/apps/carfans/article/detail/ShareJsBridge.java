/*
 * Exposed to page JavaScript under the name "Android" by ArticleDetailActivity. Share takes the
 * page's share JSON and posts a ShareTask to the UI thread, because JavascriptInterface methods
 * are called on a WebView background thread, not the main thread.
 */
package com.elrara.apps.carfans.article.detail;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.vanchu.libs.common.util.AppLogger;

public class ShareJsBridge {

    private static final String TAG = ShareJsBridge.class.getSimpleName();

    final Activity activity;
    
    public ShareJsBridge(Activity activity){
        this.activity = activity;
    }

    @JavascriptInterface
    public void Share(String data, int shareType){
        AppLogger.log(TAG, "called share,data:" + data);
        // A null or empty payload is dropped without any dialog.
        if(!TextUtils.isEmpty(data)){
        	activity.runOnUiThread(new ShareTask(this, data));
		}
    }

}
