/*
 * Adds a click listener to a copied CarSeries and acts as its own holder factory, creating a
 * CarSeriesHolder over the item_car_series layout.
 */
package com.elrara.apps.carfans.findcar.condition.result.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.condition.series.CarSeries;

public class CarSeriesItem extends CarSeries implements ItemHolderFactory {

    private View.OnClickListener listener;

    public CarSeriesItem(CarSeries series, View.OnClickListener listener) {
        super(series);
        this.listener = listener;
    }

    @Override
    public ItemHolder createViewHolder(ViewGroup parent) {
        // Inflated with the parent only for layout parameters and not attached, leaving attachment
        // to the list.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_series, parent, false);
        return new CarSeriesHolder(itemView);
    }

    @Override
    public int getViewType() {
        // Every car-series row reports view type 0.
        return 0;
    }

    public View.OnClickListener getListener() {
        return this.listener;
    }
}
