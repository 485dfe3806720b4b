package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.view.View;

import com.elrara.apps.carfans.R;

/**
 * One listener is shared by all rows and the calc button. onFormClick runs for every click,
 * then the view id selects the further callback.
 */
class CareViewClickListener implements View.OnClickListener {
    final CareViewHolder viewHolder;

    CareViewClickListener(CareViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Runs for every click before the row-specific handling
        this.viewHolder.listener.onFormClick(view);
        switch (view.getId()) {
            case R.id.title_date_root:
                this.viewHolder.listener.onBrandRowClick(view);
                break;
            case R.id.title_car_brand_root:
                this.viewHolder.listener.onProductionTimeRowClick(view);
                break;
            case R.id.title_purchase_time_root:
                this.viewHolder.listener.onPurchaseTimeRowClick(view);
                break;
            case R.id.title_service_time_root:
                this.viewHolder.listener.onItemsRowClick(view);
                break;
            // The calc button id lands here, but CareController replaces that button's listener.
            default:
                break;
        }
    }
}
