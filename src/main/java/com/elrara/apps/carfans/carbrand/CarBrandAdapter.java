/*
 * Brand list adapter built on ClassifyAdapter. It draws each row through a CarBrandViewHolder and
 * keeps the indexer so each row can decide whether to show a letter header.
 */
package com.elrara.apps.carfans.carbrand;

import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.carbrand.customlist.classify.ClassifyAdapter;

/**
 * Adapter for car brand view
 */
class CarBrandAdapter extends ClassifyAdapter {
    private CarBrandIndexer indexer;
    OnBrandSelectedListener listener;

    CarBrandAdapter(CarBrandIndexer indexer, String[] letters, OnBrandSelectedListener listener) {
        super(indexer, letters);
        this.indexer = indexer;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CarBrandViewHolder holder;
        // A new row creates and tags its holder, while a recycled row reuses the tagged holder.
        // bind then resets the logo, name, header and click listener, so nothing from the previous
        // brand remains.
        if (view == null) {
            holder = new CarBrandViewHolder(this, parent);
            view = holder.getItemView();
            view.setTag(holder);
        } else {
            holder = (CarBrandViewHolder) view.getTag();
        }

        CarBrand brand = (CarBrand) getItem(position);
        holder.bind(position, brand, indexer);

        return view;
    }
}
