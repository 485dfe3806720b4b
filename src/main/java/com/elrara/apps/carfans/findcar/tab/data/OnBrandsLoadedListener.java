/*
 * Receives a brand list parsed from BrandRepository's cache or default file.
 */
package com.elrara.apps.carfans.findcar.tab.data;

import java.util.List;

public interface OnBrandsLoadedListener {
    void onBrandsLoaded(List<CarBrand> carBrands);
}
