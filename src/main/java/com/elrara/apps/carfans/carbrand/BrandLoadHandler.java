package com.elrara.apps.carfans.carbrand;

import android.os.Handler;
import android.os.Message;

class BrandLoadHandler extends Handler {
    final CarBrandRepository repository;

    BrandLoadHandler(CarBrandRepository repository) {
        this.repository = repository;
    }

    /**
     * Runs on the thread that called loadBrands. The message carries nothing; the result is read
     * from the repository and given to every listener that asked while it loaded.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        for (BrandsLoadListener callback : repository.pendingListeners) {
            callback.onBrandsLoaded(repository.brands);
        }
        repository.pendingListeners.clear();
    }
}
