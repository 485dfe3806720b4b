/*
 * Handles the car strip's remove and add buttons on the result screen, keeping the cars, every
 * param's values and the id list aligned by position.
 */
package com.elrara.apps.carfans.compare.result;

import com.elrara.apps.carfans.compare.action.AddCarAction;
import com.elrara.apps.carfans.compare.result.adapter.CompareCarTypeListener;
import com.elrara.apps.carfans.compare.select.list.CompareSelectCarBrandActivity;

class CarRemoveHandler implements CompareCarTypeListener {

    final CompareResultActivity activity;

    CarRemoveHandler(CompareResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemoveClick(int position) {
        // The same position is removed from the cars, from each param's values list and from
        // idList; if any one is skipped, later values would line up with the wrong car.
        activity.compareData.getCars().remove(position);
        for (int i = 0; i < activity.compareData.getConfigs().size(); i++) {
            for (int j = 0; j < activity.compareData.getConfigs().get(i).getParams().size(); j++) {
                activity.compareData.getConfigs().get(i).getParams().get(j).getValues().remove(position);
            }
        }
        activity.idList.remove(position);
        // The list keeps the filter the radios show.
        if (activity.configRadio.isChecked()) {
            activity.showConfigList();
        } else {
            activity.showCarList();
        }
    }

    @Override
    public void onAddClick() {
        // Hands the activity's idList to AddCarAction, which puts the chosen car's id at index 0
        // and reopens this screen.
        CompareSelectCarBrandActivity.start(activity, new AddCarAction(activity.idList));
    }

}
