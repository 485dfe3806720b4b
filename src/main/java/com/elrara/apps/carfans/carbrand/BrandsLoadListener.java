package com.elrara.apps.carfans.carbrand;

import java.util.List;

/**
 * Brands loads callback
 */
public interface BrandsLoadListener {
    /**
     * Triggered when loading finished
     *
     * @param brands Loaded car brands info object
     */
    void onBrandsLoaded(List<CarBrand> brands);
}
