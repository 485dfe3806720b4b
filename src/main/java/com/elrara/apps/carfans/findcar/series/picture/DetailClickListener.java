/*
 * Opens the detail screen for one picture type when its panel is clicked. It passes the series id
 * and name read from the holder, together with the type's numeric id converted to a string and the
 * type's name.
 */
package com.elrara.apps.carfans.findcar.series.picture;

import android.view.View;

import com.elrara.apps.carfans.findcar.series.picture.data.PictureType;
import com.elrara.apps.carfans.findcar.series.picture.detail.CarPictureDetailActivity;

class DetailClickListener implements View.OnClickListener {

    final PictureItemHolder holder;
    final PictureType pictureType;

    DetailClickListener(PictureItemHolder holder, PictureType pictureType) {

        this.holder = holder;
        this.pictureType = pictureType;
    }

    @Override
    public void onClick(View view) {
        CarPictureDetailActivity.start(view.getContext(), holder.seriesId, holder.seriesName, String.valueOf(pictureType.getTypeId()), pictureType.getTypeName());

    }
}
