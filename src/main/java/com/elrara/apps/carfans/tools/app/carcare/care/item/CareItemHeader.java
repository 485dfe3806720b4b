/*
 * Builds the list's header row, which holds the check box that the select-all listeners keep
 * checked while no item is checked. A tap anywhere in its toggle area flips the box, and that runs
 * whatever check listener was set.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.elrara.apps.carfans.R;

public class CareItemHeader {

    private final View view;

    /**
     * Package-visible so HeaderClickListener can flip it.
     */
    final CheckBox checkBox;

    public CareItemHeader(final Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.item_select_care_header, null);
        checkBox = (CheckBox) view.findViewById(R.id.check_all);
        view.findViewById(R.id.toggle_area).setOnClickListener(new HeaderClickListener(this));
    }

    public View getView() {
        return view;
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

}
