/*
 * Background job that parses the brand asset into the repository, clears the loading flag and then
 * signals the handler to notify waiting listeners.
 */
package com.elrara.apps.carfans.carbrand;

import android.content.Context;
import android.os.Handler;

class BrandLoadTask implements Runnable {
    final CarBrandRepository repository;
    final Context context;
    final Handler handler;

    BrandLoadTask(CarBrandRepository repository, Context context, Handler handler) {
        this.repository = repository;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        repository.readBrandsFromAsset(context);
        // If parsing failed, brands stays null, and clearing the flag lets the next loadBrands
        // call start a fresh load.
        repository.loading = false;
        handler.sendEmptyMessage(0);
    }
}
