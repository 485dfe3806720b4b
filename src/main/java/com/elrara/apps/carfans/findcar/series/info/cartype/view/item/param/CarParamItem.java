/*
 * Makes a parsed CarParam displayable as a list row: it copies the pair through CarParam's copy
 * constructor and inflates the type-item layout into a ParamItemViewHolder, which shows the name
 * and value.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype.view.item.param;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.cartype.data.CarParam;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.CarTypeViewHolder;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.ViewTypeItem;

public class CarParamItem extends CarParam implements ViewTypeItem {

    /**
     * The name and value strings are shared with the source object rather than duplicated, which
     * is enough because strings are immutable.
     */
    public CarParamItem(CarParam param) {
        super(param);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public CarTypeViewHolder createViewHolder(ViewGroup parent) {
        return new ParamItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_car_config_type_item, parent, false));
    }
}
