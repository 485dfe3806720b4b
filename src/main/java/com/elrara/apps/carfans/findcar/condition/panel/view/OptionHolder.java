/*
 * Holds one option cell view and its text label, filling the label from an OptionLabel on bind and
 * forwarding click listeners to the whole cell.
 */
package com.elrara.apps.carfans.findcar.condition.panel.view;

import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class OptionHolder {

    private View view;
    private final TextView label;

    public OptionHolder(View view) {
        this.view = view;
        // The cell layout must contain panel_item_text.
        label = (TextView) view.findViewById(R.id.panel_item_text);
    }

    public View getView() {
        return this.view;
    }

    public void bind(OptionLabel option) {
        this.label.setText(option.getLabel());
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.view.setOnClickListener(listener);
    }

}
