/*
 * Caches the text_view child of an inflated row, so its text can be set without repeating the view
 * lookup.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype.view;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class SimpleTextHolder {

    private final TextView textView;

    public SimpleTextHolder(View itemView) {
        textView = (TextView) itemView.findViewById(R.id.text_view);
    }

    public void bindText(String text) {
        textView.setText(text);
    }
}
