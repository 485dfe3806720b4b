/*
 * Holds a group header row and writes a CarParamGroup's title into its text view, so the row's
 * layout must contain view_car_config_group_title_text.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype.view.item.param;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.CarTypeViewHolder;

public class GroupTitleViewHolder implements CarTypeViewHolder<CarParamGroup> {

    private final TextView textView;
    private View itemView;

    public GroupTitleViewHolder(View itemView) {
        this.itemView = itemView;
        // findViewById returns null if that id is missing, and bind would then throw a
        // NullPointerException.
        textView = (TextView) itemView.findViewById(R.id.view_car_config_group_title_text);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void bind(CarParamGroup item) {
        textView.setText(item.getTitle());
    }
}
