/*
 * Receives the result of the car config load for a CarTypePanel. On success it reveals the list,
 * appends the groups built from the data to the panel's list and notifies the adapter; on failure
 * it shows the error state.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype;

import com.elrara.apps.carfans.findcar.series.info.cartype.data.CarConfigListener;
import com.elrara.apps.carfans.findcar.series.info.cartype.data.CarTypeItem;

import java.util.List;

class CarTypeLoadHandler implements CarConfigListener {

    final CarTypePanel panel;

    CarTypeLoadHandler(CarTypePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSuccess(List<CarTypeItem> datas) {
        panel.showContent();

        // The adapter holds this same list, so adding to it and then notifying is what refreshes
        // the rows.
        panel.items.addAll(panel.buildGroups(datas));
        panel.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure() {
        panel.showError();
    }
}
