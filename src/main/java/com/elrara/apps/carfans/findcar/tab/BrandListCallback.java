/*
 * Receives a loaded brand list, adds it to the presenter's shared list and tells the adapter to
 * redraw.
 */
package com.elrara.apps.carfans.findcar.tab;

import com.elrara.apps.carfans.findcar.tab.data.CarBrand;
import com.elrara.apps.carfans.findcar.tab.data.OnBrandsLoadedListener;

import java.util.List;

class BrandListCallback implements OnBrandsLoadedListener {

    final FindCarPresenter presenter;

    BrandListCallback(FindCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBrandsLoaded(List<CarBrand> carBrands) {
        // Appends rather than replaces, so each delivery adds to whatever the list already holds.
        presenter.brands.addAll(carBrands);
        presenter.adapter.notifyDataSetChanged();
    }
}
