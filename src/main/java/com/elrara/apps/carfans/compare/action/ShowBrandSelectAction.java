/*
 * Adds the picked car to the CarTypeCache unless its id is already there, then returns to the
 * brand selection screen.
 */
package com.elrara.apps.carfans.compare.action;

import android.app.Activity;

import com.elrara.apps.carfans.compare.entity.CarTypeEntity;
import com.elrara.apps.carfans.compare.select.CarTypeCache;
import com.elrara.apps.carfans.compare.select.list.CompareSelectCarBrandActivity;
import com.vanchu.libs.common.ui.ToastHelper;

public class ShowBrandSelectAction extends CarSelectAction {

    @Override
    public void apply(Activity host, CarTypeEntity entity) {
        if (CarTypeCache.getInstance(host).containsId(entity.getId())) {
            ToastHelper.show(host, "该车型已在对比列表哦~");
        } else {
            CarTypeCache.getInstance(host).addEntity(entity);
        }
        // This runs in both branches, so a duplicate pick still leaves the user on brand selection
        // after the toast.
        CompareSelectCarBrandActivity.startClearTop(host);
    }

}
