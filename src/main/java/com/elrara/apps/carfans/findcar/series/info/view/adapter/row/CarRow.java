/*
 * Wraps a copied SeriesDetail as a list row of view type 1 that inflates holder_head_image into a
 * HeadImageHolder, and carries a click listener fixed at construction.
 */
package com.elrara.apps.carfans.findcar.series.info.view.adapter.row;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.model.SeriesDetail;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowHolder;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowType;
import com.elrara.apps.carfans.findcar.series.info.holder.HeadImageHolder;

public class CarRow extends SeriesDetail implements RowType {
    private View.OnClickListener clickListener;

    public CarRow(SeriesDetail series, View.OnClickListener clickListener) {
        // Goes through SeriesDetail's copy constructor, which keeps figure and the CarSeries
        // fields.
        super(series);
        this.clickListener = clickListener;
    }

    @Override
    public RowHolder createHolder(ViewGroup parent) {
        Context context = parent.getContext();
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view to it.
        View view = LayoutInflater.from(context).inflate(R.layout.holder_head_image, parent, false);
        return new HeadImageHolder(view);
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
