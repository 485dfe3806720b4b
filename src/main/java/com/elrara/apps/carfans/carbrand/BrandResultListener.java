/*
 * Connects the brand view to CarBrandListActivity: a selected brand's name becomes the activity
 * result, and load completion needs no action here.
 */
package com.elrara.apps.carfans.carbrand;

class BrandResultListener implements CarBrandSelectListener {
    final CarBrandListActivity activity;

    BrandResultListener(CarBrandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBrandSelected(CarBrand carBrand) {
        activity.returnResult(carBrand.brandName);
    }

    @Override
    public void onBrandsLoaded() {
    }
}
