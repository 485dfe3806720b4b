/*
 * Routes clicks from the photo browser toolbar by view id: back finishes the activity, save stores
 * the current photo, and share opens the share dialog. Clicks on any other view are ignored.
 */
package com.elrara.apps.carfans.browser.photo;

import android.view.View;

import com.elrara.apps.carfans.R;

class PhotoToolbarClickListener implements View.OnClickListener {
    final PhotoBrowserActivity activity;

    PhotoToolbarClickListener(PhotoBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.browser_back:
                activity.finish();
                break;
            case R.id.browser_save_to_local:
                activity.saveImage();
                break;
            case R.id.browser_share_to_others:
                activity.shareImage();
                break;
        }
    }
}
