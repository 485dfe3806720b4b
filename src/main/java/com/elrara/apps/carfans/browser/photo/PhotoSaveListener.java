/*
 * Finishes a save that PhotoImageSaver started. On success it replaces any file at the target path
 * with an empty one, writes the bitmap there and shows the saved toast. On failure it shows only
 * the failure toast.
 */
package com.elrara.apps.carfans.browser.photo;

import android.graphics.Bitmap;
import android.view.View;

import com.elrara.libs.image.SimpleImageLoadListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.vanchu.libs.common.util.BitmapFileUtils;

class PhotoSaveListener extends SimpleImageLoadListener {
    final PhotoImageSaver saver;
    final String path;

    PhotoSaveListener(PhotoImageSaver photoSaver, String filePath) {
        saver = photoSaver;
        path = filePath;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // The old file is removed before writing, so a stale or partial file at this path does not
        // survive.
        saver.recreateFile(path);
        BitmapFileUtils.saveBitmap(loadedImage, path);
        saver.showSavedToast();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        saver.showSaveFailedToast();
    }
}
