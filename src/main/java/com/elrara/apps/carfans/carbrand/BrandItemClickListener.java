/*
 * Reports a tapped brand row. The selection listener is looked up on the adapter at click time,
 * and the click is dropped when that listener is null.
 */
package com.elrara.apps.carfans.carbrand;

import android.view.View;

class BrandItemClickListener implements View.OnClickListener {
    final CarBrandViewHolder holder;
    final CarBrand brand;

    BrandItemClickListener(CarBrandViewHolder holder, CarBrand brand) {
        this.holder = holder;
        this.brand = brand;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onBrandSelected(brand);
        }
    }
}
