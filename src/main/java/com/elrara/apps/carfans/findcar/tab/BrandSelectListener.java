/*
 * Reacts to a brand chosen in the CarBrandView by starting CarSeriesActivity for that brand's id,
 * using the stored root view's context. The brands-loaded notification is ignored.
 */
package com.elrara.apps.carfans.findcar.tab;

import android.view.View;

import com.elrara.apps.carfans.carbrand.CarBrand;
import com.elrara.apps.carfans.carbrand.CarBrandSelectListener;
import com.elrara.apps.carfans.findcar.series.CarSeriesActivity;

class BrandSelectListener implements CarBrandSelectListener {
    final FindCarPresenter presenter;
    final View view;

    BrandSelectListener(FindCarPresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onBrandSelected(CarBrand brand) {
        // This CarBrand is the type from the carbrand package, which exposes brandId, not the
        // findcar data type with a link.
        CarSeriesActivity.start(view.getContext(),brand.brandId);
    }

    @Override
    public void onBrandsLoaded() {
    }
}
