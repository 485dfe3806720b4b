/*
 * Carries image-load results onto the thread that created the handler and applies them to one
 * pager page's views. IMAGE_LOADED carries the bitmap in obj and hides both progress widgets.
 * PROGRESS_CHANGE carries a whole percentage in arg1 and only updates the text.
 */
package com.elrara.apps.carfans.browser.photo;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class PhotoItemHandler extends Handler {
    final PhotoItemHolder owner;

    static final int IMAGE_LOADED = 0;
    static final int PROGRESS_CHANGE = 1;

    PhotoItemHandler(PhotoItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case IMAGE_LOADED:
                owner.progressBar.setVisibility(View.GONE);
                owner.progressText.setVisibility(View.GONE);
                owner.photoView.setImageBitmap((Bitmap) msg.obj);
                break;
            case PROGRESS_CHANGE:
                int percent = msg.arg1;
                owner.progressText.setText(percent + "%");
                break;
        }
    }
}
