/*
 * Binds a car row in a comparison list. The whole row takes the row's click listener, and the
 * title, subtitle and price texts come from the data. The add-to-compare button switches between
 * two looks depending on isChecked.
 */
package com.elrara.apps.carfans.findcar.series.info.holder;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowHolder;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.row.CarItemRow;

public class CompareItemHolder implements RowHolder<CarItemRow>{

    private View rootView;

    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView actionText;
    private final TextView priceText;
    private final View actionView;

    public CompareItemHolder(View root) {
        rootView = root;

        titleText = (TextView)rootView.findViewById(R.id.car_item_title);
        subtitleText = (TextView)rootView.findViewById(R.id.car_item_subtitle);
        actionText = (TextView)rootView.findViewById(R.id.car_item_add_to_compare_text);
        actionView = rootView.findViewById(R.id.car_item_add_to_compare);
        priceText = (TextView)rootView.findViewById(R.id.series_guide_price);
    }

    @Override
    public void bind(CarItemRow data) {
        rootView.setOnClickListener(data.getClickListener());

        titleText.setText(data.getName());
        subtitleText.setText(data.getDesc());
        priceText.setText(data.getPrice());

        // An unchecked car gets the select listener and the blue 对比 label with a plus icon. A
        // checked car loses its listener and shows white 已加入 text with no icon on the compare
        // background. Both branches set every one of these properties, so a recycled holder never
        // keeps the previous row's state.
        if (!data.isChecked()) {
            actionView.setOnClickListener(data.getSelectListener());

            actionText.setText("对比");
            actionText.setTextColor(actionText.getResources().getColor(R.color.md_blue_500));
            actionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
            actionView.setBackgroundResource(R.drawable.shape_round_rect_small);
        } else {
            actionView.setOnClickListener(null);

            actionText.setText("已加入");
            actionText.setTextColor(actionText.getResources().getColor(android.R.color.white));
            actionText.setCompoundDrawables(null, null, null, null);
            actionView.setBackgroundResource(R.drawable.shape_round_rect_compare);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }
}
