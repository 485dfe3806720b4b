/* Stand-in for the maker's share library: a tap on a share target only says that nothing is posted. */
package com.elrara.libs.share;

import android.view.View;

import com.vanchu.libs.common.ui.ToastHelper;

class ShareTargetClickListener implements View.OnClickListener {

    private final ShareDialog dialog;

    ShareTargetClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ToastHelper.show(v.getContext(), "分享为示意功能，未发送");
        dialog.dismiss();
    }
}
