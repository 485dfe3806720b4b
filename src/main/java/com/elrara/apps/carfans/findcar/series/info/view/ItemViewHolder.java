/*
 * Looks up four child views of an item layout once, in the constructor, and exposes them through
 * getters. The fields are final, so a holder stays tied to the layout passed in. findViewById
 * returns null for an absent id, and the TextView cast throws if car_item_price names another view
 * type.
 */
package com.elrara.apps.carfans.findcar.series.info.view;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class ItemViewHolder {
    private final View backView;
    private final View shareView;
    private final TextView titleView;
    private final View badgeView;

    public ItemViewHolder(View layout) {
        backView = layout.findViewById(R.id.car_item_header);
        titleView = (TextView) layout.findViewById(R.id.car_item_price);
        shareView = layout.findViewById(R.id.car_item_content);
        badgeView = layout.findViewById(R.id.collect_badge);
    }

    public View getBackView() {
        return backView;
    }

    public View getShareView() {
        return shareView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getBadgeView() {
        return badgeView;
    }
}
