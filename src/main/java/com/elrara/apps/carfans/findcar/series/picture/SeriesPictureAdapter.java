/*
 * Feeds picture types to the series list with one row per type, and reuses PictureItemHolder
 * instances by storing them as tags on the row views.
 */
package com.elrara.apps.carfans.findcar.series.picture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrara.apps.carfans.findcar.series.picture.data.PictureType;

import java.util.List;

class SeriesPictureAdapter extends BaseAdapter {
    private List<PictureType> items;
    private String seriesId;
    private String seriesName;

    @Override
    public Object getItem(int i) {
        return getPictureAt(i);
    }

    SeriesPictureAdapter(List<PictureType> items, String seriesId, String seriesName) {
        this.items = items;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
    }

    @Override
    public int getCount() {
        // items must be non-null; the presenter builds this adapter only from
        // PictureLoadCallback's non-empty result.
        return items.size();
    }

    public PictureType getPictureAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PictureItemHolder holder = null;
        // A null convertView means there is no recycled row, so a new holder inflates the layout
        // and is stored as the view's tag. Otherwise the holder is taken back from the tag and
        // rebound, so the row that showed position 0 may now show position 7.
        if (convertView == null) {
            holder = new PictureItemHolder(parent, seriesId, seriesName);
            convertView = holder.getItemView();
            convertView.setTag(holder);
        } else {
            holder = (PictureItemHolder) convertView.getTag();
        }

        holder.bind(getPictureAt(position));
        return convertView;
    }
}
