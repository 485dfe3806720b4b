/*
 * Opens a fresh comparison screen with a car added to the shared id list, rejecting a car that is
 * already in it.
 */
package com.elrara.apps.carfans.compare.action;

import android.app.Activity;

import com.elrara.apps.carfans.compare.entity.CarTypeEntity;
import com.elrara.apps.carfans.compare.result.CompareResultActivity;
import com.elrara.apps.carfans.compare.select.CarTypeCache;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.ArrayList;

public class AddCarAction extends CarSelectAction {

    private ArrayList<String> carIds;

    public AddCarAction(ArrayList<String> carIds) {
        this.carIds = carIds;
    }

    @Override
    public void apply(Activity host, CarTypeEntity entity) {
        CompareResultActivity.startClearTop(host);

        // A duplicate id gets only a toast and leaves the list as it was, but the screen is still
        // reopened; a new id goes to index 0, so the newest car is shown first.
        if (carIds.contains(entity.getId())) {
            ToastHelper.show(host, "该车型已在对比列表哦~");
        } else {
            CarTypeCache.getInstance(host).addEntity(entity);
            carIds.add(0, entity.getId());
        }
        CompareResultActivity.start(host, carIds);
    }

}
