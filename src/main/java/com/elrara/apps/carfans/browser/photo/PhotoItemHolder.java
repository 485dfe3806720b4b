/*
 * Binds one pager page's photo and progress views and starts loading its URL straight from the
 * constructor. The field initializer creates the handler before the constructor body runs, so it
 * exists before any load or progress listener can post to it. The handler is tied to the looper of
 * the thread that builds the holder.
 */
package com.elrara.apps.carfans.browser.photo;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.libs.image.ImageLoader;

import uk.co.senab.photoview.PhotoView;

class PhotoItemHolder {
    PhotoView photoView;
    ProgressBar progressBar;
    TextView progressText;

    Handler handler = new PhotoItemHandler(this);

    PhotoItemHolder(View itemView, String url) {
        bindViews(itemView);
        startLoad(url);
    }

    private void bindViews(View itemView) {
        photoView = (PhotoView) itemView.findViewById(R.id.photo);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        progressText = (TextView) itemView.findViewById(R.id.progress_text);
    }

    private void startLoad(String url) {
        loadImage(url);
    }

    private void loadImage(String url) {
        ImageLoader.loadWithProgress(url, new PhotoLoadListener(this), new PhotoProgressListener(this));
    }
}
