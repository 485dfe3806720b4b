/*
 * Copies loaded brands into the view's list, the list its indexer was given, then refreshes the
 * adapter and tells the optional outer listener that loading finished.
 */
package com.elrara.apps.carfans.carbrand;

import java.util.List;

class BrandsLoadCallback implements BrandsLoadListener {
    final CarBrandView view;
    final CarBrandSelectListener listener;

    BrandsLoadCallback(CarBrandView view, CarBrandSelectListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onBrandsLoaded(List<CarBrand> brands) {
        // Clearing first means a repeated delivery replaces the rows rather than appending
        // duplicates.
        view.brands.clear();
        view.brands.addAll(brands);
        view.adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onBrandsLoaded();
        }
    }
}
