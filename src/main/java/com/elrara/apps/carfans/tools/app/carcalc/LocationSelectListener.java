/*
 * Adapts a location picker selection to OptionSelectListener by passing on the index together with
 * the option string at that index.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.tools.app.carcalc.picker.OnItemSelectListener;

import java.util.List;

class LocationSelectListener implements OnItemSelectListener {

    final CalcActionHelper helper;
    final OptionSelectListener listener;
    final List options;

    LocationSelectListener(CalcActionHelper helper, OptionSelectListener listener, List options) {
        this.helper = helper;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void onItemSelected(int selectedIndex) {
        // A null listener makes the pick a no-op. selectedIndex must lie within options, which the
        // helper filled with strings.
        if (listener != null) {
            listener.onOptionSelected(selectedIndex, (String) options.get(selectedIndex));
        }
    }
}
