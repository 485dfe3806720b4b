/*
 * A titled group of list entries that renders as a section header row, by inflating the
 * group-title layout into a GroupTitleViewHolder.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype.view.item.param;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.CarTypeViewHolder;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.ViewTypeItem;

import java.util.List;

public class CarParamGroup implements ViewTypeItem {

    private List<ViewTypeItem> items;
    private String title;

    public CarParamGroup(List<ViewTypeItem> items, String title) {
        this.items = items;
        this.title = title;
    }

    public List<ViewTypeItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public CarTypeViewHolder createViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot set to false applies the parent's layout params but leaves
        // adding the row to the caller.
        return new GroupTitleViewHolder(LayoutInflater.from
                (parent.getContext()).inflate(R.layout.view_car_config_group_title, parent, false));
    }
}
