/*
 * Passes a finished image load to the page's handler as an IMAGE_LOADED message with the bitmap
 * attached, so the view update runs on the handler's thread rather than wherever the loader calls
 * back.
 */
package com.elrara.apps.carfans.browser.photo;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import com.elrara.libs.image.SimpleImageLoadListener;

class PhotoLoadListener extends SimpleImageLoadListener {
    final PhotoItemHolder owner;

    PhotoLoadListener(PhotoItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        Message message = owner.handler.obtainMessage(PhotoItemHandler.IMAGE_LOADED, loadedImage);
        message.sendToTarget();
    }
}
