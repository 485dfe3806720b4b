/*
 * Holds the views of a brand item, finding the name and subtitle text views once at construction.
 * On each bind it shows the series name, shows the price as the subtitle, and sets the item's
 * click listener.
 */
package com.elrara.apps.carfans.findcar.series.item.holder;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.item.ItemHolder;
import com.elrara.apps.carfans.findcar.series.item.data.BrandItem;

public class BrandHolder implements ItemHolder<BrandItem> {

    private View itemView;
    private final TextView nameView;
    private final TextView subtitleView;

    public BrandHolder(View itemView) {
        this.itemView = itemView;
        this.nameView = (TextView) this.itemView.findViewById(R.id.name);
        this.subtitleView = (TextView) this.itemView.findViewById(R.id.subtitle);
    }

    @Override
    public void bind(BrandItem item) {
        nameView.setText(item.getCarName());
        subtitleView.setText(item.getPrice());
        // Set on every bind because a recycled view may still carry an earlier item's listener.
        itemView.setOnClickListener(item.getClickListener());
    }

    @Override
    public View getView() {
        return itemView;
    }
}
