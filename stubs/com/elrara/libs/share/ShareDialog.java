/* Stand-in for the maker's share library: a dialog naming the share targets; it posts nowhere. */
package com.elrara.libs.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class ShareDialog extends Dialog {

    private final TextView titleView;
    private final TextView textView;

    public ShareDialog(Activity activity, String tag) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_dialog);
        titleView = (TextView) findViewById(R.id.share_dialog_title);
        textView = (TextView) findViewById(R.id.share_dialog_text);

        ShareTargetClickListener listener = new ShareTargetClickListener(this);
        findViewById(R.id.share_dialog_wechat).setOnClickListener(listener);
        findViewById(R.id.share_dialog_moments).setOnClickListener(listener);
        findViewById(R.id.share_dialog_qq).setOnClickListener(listener);
        findViewById(R.id.share_dialog_weibo).setOnClickListener(listener);
    }

    /**
     * The image and target urls would go to the share SDK; the stand-in keeps only what it shows.
     */
    public void setShareContent(String title, String text, String imageUrl, String targetUrl) {
        titleView.setText(title);
        textView.setText(text);
    }
}
