/*
 * Opens a brand's link when a grid item is clicked, reading the CarBrand back from the adapter at
 * the clicked position and handing its link, with the hosting Activity, to LinkFactory.
 */
package com.elrara.apps.carfans.findcar.tab;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.carfans.LinkFactory;
import com.elrara.apps.carfans.findcar.tab.data.CarBrand;

class BrandItemClickListener implements AdapterView.OnItemClickListener {
    final FindCarPresenter presenter;

    BrandItemClickListener(FindCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CarBrand brand = (CarBrand) parent.getItemAtPosition(position);
        // The cast requires the clicked view's context to be an Activity.
        LinkFactory.execute((Activity)view.getContext(),brand.getLink());
    }
}
