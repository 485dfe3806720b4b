/*
 * Opens the photo browser when a grid cell is tapped, showing every picture of the bound type with
 * the tapped position as the start index, the type name as the title and the series name as the
 * subtitle.
 */
package com.elrara.apps.carfans.findcar.series.picture;

import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.carfans.findcar.series.picture.data.PictureType;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    final PictureItemHolder holder;
    final PictureType pictureType;

    PhotoItemClickListener(PictureItemHolder holder, PictureType pictureType) {

        this.holder = holder;
        this.pictureType = pictureType;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        PhotoBrowserLauncher.openPhotoBrowser(view.getContext(), pictureType.getPictures(), index,
                pictureType.getTypeName(), holder.seriesName);

    }
}
