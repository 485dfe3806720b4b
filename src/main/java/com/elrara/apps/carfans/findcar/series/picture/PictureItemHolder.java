/*
 * Inflates and binds one row of the series picture list, which has a title, a picture count, a
 * grid of pictures and a detail panel. The constructor inflates item_car_pictures and caches the
 * title, count and grid views. bind then fills them from a PictureType, wiring the grid to
 * PhotoItemClickListener and the panel to DetailClickListener, and both listeners read seriesId
 * and seriesName back from this holder.
 */
package com.elrara.apps.carfans.findcar.series.picture;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.picture.data.PictureType;
import com.elrara.apps.carfans.findcar.series.picture.detail.PictureAdapter;

/**
 * series/pictures list/item view
 */
class PictureItemHolder {


    private View itemView;

    /**
     * Package-visible so the click listeners can read them; they are set once per holder and stay
     * the same for every type the holder is later bound to.
     */
    String seriesId;
    String seriesName;

    PictureItemHolder(ViewGroup parent, String seriesId, String seriesName) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_pictures, parent, false);
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        bindViews();
    }

    public View getItemView() {
        return itemView;
    }

    private TextView titleView;
    private TextView countView;
    private GridView photoGrid;

    private void bindViews() {
        titleView = (TextView) itemView.findViewById(R.id.car_picture_item_title);
        countView = (TextView) itemView.findViewById(R.id.car_picture_item_counter);
        photoGrid = (GridView) itemView.findViewById(R.id.car_picture_item_white_grid);

    }


    void bind(PictureType pictureType) {
        // A null pictureType returns early and leaves the views as they were last bound.
        if (pictureType == null)
            return;

        titleView.setText(pictureType.getTypeName());
        // For example, a total of 12 is shown as "12张".
        countView.setText(String.format("%d张", pictureType.getTotal()));
        // The adapter and click listeners are replaced on every bind, so a recycled row acts on
        // its new picture type.
        PictureAdapter adapter = new PictureAdapter(pictureType.getPictures());
        photoGrid.setAdapter(adapter);
        photoGrid.setOnItemClickListener(new PhotoItemClickListener(this, pictureType));

        // Unlike the other child views, the panel is looked up again on each bind instead of being
        // cached.
        View detailPanel = itemView.findViewById(R.id.car_picture_item_detail_panel);
        detailPanel.setOnClickListener(new DetailClickListener(this, pictureType));

    }

}
