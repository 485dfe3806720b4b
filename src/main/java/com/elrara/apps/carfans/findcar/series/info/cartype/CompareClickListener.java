/*
 * When the compare entry is clicked, opens the compare selection screen from the tapped view's
 * context; the stored panel is not read.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype;

import android.view.View;

import com.elrara.apps.carfans.compare.select.CompareSelectActivity;

class CompareClickListener implements View.OnClickListener {

    final CarTypePanel panel;

    CompareClickListener(CarTypePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        CompareSelectActivity.start(v.getContext());
    }
}
