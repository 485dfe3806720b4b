/* Stand-in for the maker's image library: a download progress listener base that does nothing. */
package com.elrara.libs.image;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class SimpleProgressListener implements ImageLoadingProgressListener {

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
