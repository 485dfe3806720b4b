/*
 * Opens the car-type detail screen for one car row, titled with the series name and the car name
 * joined by a space; for example, a series named S and a car named T give "S T".
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.view.View;

import com.elrara.apps.carfans.findcar.series.info.cartype.CarTypeDetailActivity;
import com.elrara.apps.carfans.findcar.series.info.model.CarItem;

class CarTypeClickListener implements View.OnClickListener {
    final SeriesInfoPresenter presenter;
    final CarItem carType;

    CarTypeClickListener(SeriesInfoPresenter presenter, CarItem carType) {
        this.presenter = presenter;
        this.carType = carType;
    }

    @Override
    public void onClick(View v) {
        // 进入车型详情
        CarTypeDetailActivity.start(v.getContext(),
                carType.getCarId(),
                String.format("%s %s",
                        presenter.seriesHeader.getCarName(),
                        carType.getName()));
    }
}
