/*
 * A car series entry for a list, built from an existing series plus a click listener. It reports
 * view type 0 and inflates the brand item layout into a BrandHolder, which later reads its name,
 * price and listener.
 */
package com.elrara.apps.carfans.findcar.series.item.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.model.CarSeries;
import com.elrara.apps.carfans.findcar.series.item.ItemHolder;
import com.elrara.apps.carfans.findcar.series.item.ItemType;
import com.elrara.apps.carfans.findcar.series.item.holder.BrandHolder;

public class BrandItem extends CarSeries implements ItemType {

    private View.OnClickListener clickListener;

    public BrandItem(CarSeries series, View.OnClickListener clickListener) {
        super(series);
        this.clickListener = clickListener;
    }

    @Override
    public ItemHolder createHolder(ViewGroup parent) {
        // Inflated with attachToRoot set to false, so the list attaches the view itself.
        return new BrandHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_item_brand, parent, false));
    }

    @Override
    public int getViewType() {
        return 0;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
