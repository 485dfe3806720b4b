/*
 * Handles a tap on a car row's compare selector. Unless the shared compare cache reports full, it
 * adds the car to that cache, marks the row checked, plays a fly animation toward the compare
 * bar's counter, and then refreshes that counter and the list. It reads the presenter's
 * seriesHeader, compareBar, flyAnimator and adapter, so the presenter must be fully built before
 * any tap.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.view.View;

import com.elrara.apps.carfans.compare.entity.CarTypeEntity;
import com.elrara.apps.carfans.compare.select.CarTypeCache;
import com.elrara.apps.carfans.findcar.series.info.model.CarItem;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.row.CarItemRow;
import com.vanchu.libs.common.ui.ToastHelper;

class AddCompareClickListener implements View.OnClickListener {
    final SeriesInfoPresenter presenter;
    final CarItem carType;
    final CarItemRow carRow;

    AddCompareClickListener(SeriesInfoPresenter presenter, CarItem carType, CarItemRow carRow) {
        this.presenter = presenter;
        this.carType = carType;
        this.carRow = carRow;
    }

    @Override
    public void onClick(View v) {
        CarTypeCache cache = CarTypeCache.getInstance(v.getContext());
        // When the cache is full, nothing is added and the row stays unchecked; the toast tells
        // the user about the cap.
        if (cache.isFull()) {
            ToastHelper.show(v.getContext(), "最多只能添加20款车型哦~");
        } else {
            // The series name comes from seriesHeader, so applyData must have run first.
            cache.addEntity(new CarTypeEntity(
                    carType.getCarId(),
                    carType.getName(),
                    carType.getPrice(),
                    carType.getFigure(),
                    presenter.seriesHeader.getCarName()));
            carRow.setChecked(true);
            animateToCompare(v);
            // The count is read after addEntity, so adding a third car shows "3".
            presenter.compareBar.setCount(String.valueOf(cache.getEntities().size()));
            presenter.adapter.notifyDataSetChanged();
        }
    }

    private void animateToCompare(View v) {
        int[] position = new int[2];
        // Both the start point and the target are window coordinates, so the animator can compare
        // them directly.
        v.getLocationInWindow(position);
        int[] offset = new int[2];
        presenter.compareBar.getCountView().getLocationInWindow(offset);
        presenter.flyAnimator.animateFly(position, offset);
    }
}
