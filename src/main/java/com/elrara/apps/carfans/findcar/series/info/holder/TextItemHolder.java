/*
 * Row holder for a group title. It finds the title text view once in the given view and sets it to
 * the row's title on each bind; getView returns that same view.
 */
package com.elrara.apps.carfans.findcar.series.info.holder;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowHolder;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.row.GroupRow;

public class TextItemHolder implements RowHolder<GroupRow> {
    private View view;
    private final TextView titleText;

    public TextItemHolder(View view) {
        this.view = view;

        titleText = (TextView)this.view.findViewById(R.id.item_title);
    }

    @Override
    public void bind(GroupRow data) {
        titleText.setText(data.getTitle());
    }

    @Override
    public View getView() {
        return this.view;
    }
}
