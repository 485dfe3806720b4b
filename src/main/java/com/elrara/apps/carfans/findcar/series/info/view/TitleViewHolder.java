package com.elrara.apps.carfans.findcar.series.info.view;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class TitleViewHolder {
    private final TextView titleView;
    private final View clickView;

    /**
     * container must hold both ids. Clicks go to the content view, not the title text.
     */
    public TitleViewHolder(View container) {
        titleView = (TextView) container.findViewById(R.id.car_series_title);
        clickView = container.findViewById(R.id.car_series_content);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setClickListener(View.OnClickListener l) {
        clickView.setOnClickListener(l);
    }

    public TextView getTitleView() {
        return titleView;
    }
}
