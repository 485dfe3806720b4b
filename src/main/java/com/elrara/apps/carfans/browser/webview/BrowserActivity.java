/*
 * Web page screen built on H5Activity that supplies its own back-button icon and its own loading
 * image and text. start launches it with the page title and URL in the "title" and "url" extras.
 */
package com.elrara.apps.carfans.browser.webview;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;

import com.elrara.apps.carfans.R;
import com.elrara.libs.h5.H5Activity;
import com.elrara.libs.h5.H5LoadingView;

public class BrowserActivity extends H5Activity {
    public static void start(Activity context, String title, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);

        context.startActivity(intent);
    }

    @Override
    protected void setupBackButton(ImageButton goBack) {
        goBack.setImageResource(R.drawable.title_back_selector);
    }

    @Override
    protected void setupLoadingView(H5LoadingView loadingView) {
        loadingView.setLoadingDrawable(R.drawable.h5_loading_img);
        loadingView.setLoadingStr("正在加载中");
    }
}
