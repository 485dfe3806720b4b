/*
 * Turns the loader's byte counts into a whole percentage and posts it to the page's handler as
 * PROGRESS_CHANGE.
 */
package com.elrara.apps.carfans.browser.photo;

import android.os.Message;
import android.view.View;

import com.elrara.libs.image.SimpleProgressListener;

class PhotoProgressListener extends SimpleProgressListener {
    final PhotoItemHolder owner;

    PhotoProgressListener(PhotoItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        super.onProgressUpdate(imageUri, view, current, total);
        Message message = owner.handler.obtainMessage();
        message.what = PhotoItemHandler.PROGRESS_CHANGE;
        // Integer math truncates: 512 of 2048 gives 25, and 2047 of 2048 gives 99.
        message.arg1 = current * 100 / total;
        message.sendToTarget();
    }
}
