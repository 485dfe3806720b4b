/*
 * Image load callbacks for a HeadImageHolder, which show a placeholder and then hand the finished
 * bitmap to an ImageRenderTask.
 */
package com.elrara.apps.carfans.findcar.series.info.holder;

import android.graphics.Bitmap;
import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.libs.image.SimpleImageLoadListener;

class ImageLoadListener extends SimpleImageLoadListener {

    final HeadImageHolder holder;

    ImageLoadListener(HeadImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
        // The default car picture is shown only while nothing has loaded yet, so a reload does not
        // flash back to the placeholder.
        if (!holder.loaded) {
            holder.imageView.setImageResource(R.drawable.default_car_image);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        holder.loaded = true;
        // Posting to the image view runs the resize and draw later on that view's UI thread queue.
        holder.imageView.post(new ImageRenderTask(this, loadedImage));
    }
}
