/*
 * Feeds CarPicture entries to the grid, one PictureImageView per cell showing the small picture
 * URL. It keeps the caller's list reference, so DetailController appends to that list and then
 * calls notifyDataSetChanged.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elrara.apps.carfans.findcar.series.picture.data.CarPicture;
import com.elrara.libs.image.ImageLoader;

import java.util.List;

public class PictureAdapter extends BaseAdapter {

    private List<CarPicture> pictures;

    public PictureAdapter(List<CarPicture> aPictures) {
        pictures = aPictures;
    }

    @Override
    public Object getItem(int aPosition) {
        return getPicture(aPosition);
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    public CarPicture getPicture(int aPosition) {
        return pictures.get(aPosition);
    }

    @Override
    public long getItemId(int aPosition) {
        // The position doubles as the item id, so ids follow positions rather than pictures.
        return aPosition;
    }

    @Override
    public View getView(int aPosition, View aView, ViewGroup aViewGroup) {
        PictureImageView item;
        // A new cell is created only when the grid offers no view to recycle; the view stores
        // itself as its tag, so a recycled view is recovered by reading the tag back.
        if (aView == null) {
            item = new PictureImageView(aViewGroup.getContext());
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.setTag(item);
            aView = item;
        } else {
            item = (PictureImageView) aView.getTag();
        }
        // Runs for new and recycled cells alike, so a reused cell is always pointed at its new
        // position's image.
        ImageLoader.display(getPicture(aPosition).getSmallPicture(), item, 2130837622);
        return aView;
    }
}
