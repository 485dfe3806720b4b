/*
 * Sets the head image's bitmap after resizing the image view so that its height follows the
 * bitmap's proportions at the view's current width, and logs the values used.
 */
package com.elrara.apps.carfans.findcar.series.info.holder;

import android.graphics.Bitmap;

import com.vanchu.libs.common.util.AppLogger;

class ImageRenderTask implements Runnable {

    final Bitmap bitmap;

    final ImageLoadListener listener;

    ImageRenderTask(ImageLoadListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Height over width: for example, an 800×600 bitmap gives 0.75, so a view 1080 wide gets a
        // height of 810.
        float hwRatio = (float) bitmap.getHeight() / bitmap.getWidth();

        // Resize the view so the bitmap keeps its aspect ratio
        listener.holder.imageView.getLayoutParams().height = (int) (listener.holder.imageView
                .getWidth() * hwRatio);
        // The logs record the new height, the measured and laid-out widths, and the ratio.
        AppLogger.log("CarSeriesInfoPageHeadView",
                String.format("detail render: img view height:%d", listener.holder.imageView.getLayoutParams().height));
        AppLogger.log("CarSeriesInfoPageHeadView",
                String.format("detail render: img view measure width:%d", listener.holder.imageView.getMeasuredWidth()));
        AppLogger.log("CarSeriesInfoPageHeadView",
                String.format("detail render: img view width:%d", listener.holder.imageView.getWidth()));
        AppLogger.log("CarSeriesInfoPageHeadView",
                String.format("detail render: img h/w ratio:%.2f", hwRatio));
        listener.holder.imageView.setImageBitmap(bitmap);
    }
}
