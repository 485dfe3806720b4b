package com.elrara.apps.carfans.carbrand;

/**
 * Selection callback for car brands
 */
public interface OnBrandSelectedListener {
    /**
     * Triggered when user selected a certain car brand
     *
     * @param brand Selected brand
     */
    void onBrandSelected(CarBrand brand);
}
