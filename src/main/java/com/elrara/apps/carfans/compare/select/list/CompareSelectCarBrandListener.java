package com.elrara.apps.carfans.compare.select.list;

import com.elrara.apps.carfans.carbrand.CarBrand;
import com.elrara.apps.carfans.carbrand.CarBrandSelectListener;

/**
 * Choosing a brand starts the series step, passing the same carTypeHandler along.
 */
class CompareSelectCarBrandListener implements CarBrandSelectListener {

    final CompareSelectCarBrandActivity activity;

    CompareSelectCarBrandListener(CompareSelectCarBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBrandsLoaded() {}

    @Override
    public void onBrandSelected(CarBrand brand) {
        CompareSelectCarSeriesActivity.start(activity, brand.brandId, activity.carTypeHandler);
    }
}
