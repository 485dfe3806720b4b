package com.elrara.apps.carfans.carbrand;

import android.os.Handler;
import android.os.Message;

class BrandLoadHandler extends Handler {
    final CarBrandRepository repository;
    final BrandsLoadListener callback;

    BrandLoadHandler(CarBrandRepository repository, BrandsLoadListener callback) {
        this.repository = repository;
        this.callback = callback;
    }

    /**
     * Runs on the thread that called loadBrands. The message carries nothing; the result is read
     * from the repository.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        callback.onBrandsLoaded(repository.brands);
    }
}
