/*
 * Adapts the adapter's OnBrandSelectedListener to the public CarBrandSelectListener. It passes
 * each selected brand through and does nothing when no listener was given.
 */
package com.elrara.apps.carfans.carbrand;

class BrandSelectForwarder implements OnBrandSelectedListener {
    final CarBrandView view;
    final CarBrandSelectListener listener;

    BrandSelectForwarder(CarBrandView view, CarBrandSelectListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onBrandSelected(CarBrand brand) {
        if (listener != null) {
            listener.onBrandSelected(brand);
        }
    }
}
