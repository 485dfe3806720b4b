package com.elrara.apps.carfans.findcar.series.info.view;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class ItemViewHolder {
    private final View headerView;
    private final View actionView;
    private final TextView priceView;
    private final View badgeView;

    /**
     * Views are looked up once, here. A missing id leaves its getter returning null, which callers
     * must handle.
     */
    public ItemViewHolder(View layout) {
        headerView = layout.findViewById(R.id.car_item_header);
        priceView = (TextView) layout.findViewById(R.id.car_item_price);
        actionView = layout.findViewById(R.id.car_item_content);
        badgeView = layout.findViewById(R.id.collect_badge);
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getActionView() {
        return actionView;
    }

    public TextView getPriceView() {
        return priceView;
    }

    public View getBadgeView() {
        return badgeView;
    }
}
