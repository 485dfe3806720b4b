package com.elrara.apps.carfans.findcar.series.info.view;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class TitleViewHolder {
    private final TextView countView;
    private final View clickView;

    /**
     * container must hold both ids. Clicks go to the content view, not the count text.
     */
    public TitleViewHolder(View container) {
        countView = (TextView) container.findViewById(R.id.car_series_title);
        clickView = container.findViewById(R.id.car_series_content);
    }

    public void setCount(String count) {
        countView.setText(count);
    }

    public void setClickListener(View.OnClickListener l) {
        clickView.setOnClickListener(l);
    }

    public TextView getCountView() {
        return countView;
    }
}
