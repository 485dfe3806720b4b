/*
 * Web page screen for a care help article with a share button in the title bar. start packs the
 * page title, share title, share image URL and page URL into intent extras. initRightButton keeps
 * the title-bar button. Only when a page finishes loading does onPageLoaded read the share extras
 * and attach the click handler, so tapping share before the load does nothing. share builds the
 * share dialog once and refills its content on each tap. The back key closes an open dialog before
 * leaving the page.
 */
package com.elrara.apps.carfans.tools.app.carcare.browser;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageButton;

import com.elrara.apps.carfans.R;
import com.elrara.libs.h5.H5Activity;
import com.elrara.libs.h5.H5LoadingView;
import com.elrara.libs.share.ShareDialog;
import com.elrara.libs.share.util.ShareUtil;

public class HelpActivity extends H5Activity {

    private ImageButton shareButton;
    private String shareTitle;
    private String shareImageUrl;
    private ShareDialog shareDialog;

    /**
     * The page title is always the fixed care-tips string, and only the share fields and URL vary
     * per caller.
     */
    public static void start(Activity context, String shareTitle, String imgUrl, String url) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("title", "保养小常识");
        intent.putExtra("intent_share_title", shareTitle);
        intent.putExtra("intent_share_img_url", imgUrl);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initRightButton(ImageButton btn) {
        btn.setImageResource(R.drawable.icon_share);
        shareButton = btn;
    }

    @Override
    protected void setupLoadingView(H5LoadingView loadingView) {
        loadingView.setLoadingDrawable(R.drawable.loading_icon);
        loadingView.setLoadingStr("正在加载中");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPageLoaded(int stateCode, String curUrl) {
        super.onPageLoaded(stateCode,curUrl);
        shareTitle = getIntent().getStringExtra("intent_share_title");
        shareImageUrl = getIntent().getStringExtra("intent_share_img_url");
        shareButton.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Package-private so ShareClickListener can call it. The dialog is created lazily and reused
     * across taps.
     */
    final void share() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, "");
        }
        // The shared link is the loaded page URL with the query id=sharePage appended.
        String coverUrl = this.url + "?id=sharePage";
        String desc = getResources().getString(R.string.help_share_default_desc);
        ShareUtil.setShareContent(shareDialog, shareTitle, desc, shareImageUrl, coverUrl);
        shareDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // When the share dialog is open, the back key only dismisses it and reports the event as
        // handled. Any other key, or back with no dialog, goes to the H5 base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
