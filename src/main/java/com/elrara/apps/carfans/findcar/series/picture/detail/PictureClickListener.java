/*
 * Opens the photo browser when a grid cell is tapped, passing every picture loaded so far, the
 * tapped position, and the category and series names held by DetailController.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.carfans.findcar.series.picture.PhotoBrowserLauncher;

class PictureClickListener implements AdapterView.OnItemClickListener {
    final DetailController owner;

    PictureClickListener(DetailController owner) {

        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhotoBrowserLauncher.openPhotoBrowser(view.getContext(), owner.pictures, position, owner.typeName, owner.seriesName);
    }
}
