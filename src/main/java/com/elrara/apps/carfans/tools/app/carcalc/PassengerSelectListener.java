/*
 * Relays a passenger picker selection, as an index plus the option text, to the
 * OptionSelectListener the panel supplied.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.tools.app.carcalc.picker.OnItemSelectListener;

import java.util.List;

class PassengerSelectListener implements OnItemSelectListener {

    final CalcActionHelper helper;
    final OptionSelectListener listener;
    final List options;

    PassengerSelectListener(CalcActionHelper helper, OptionSelectListener listener, List options) {
        this.helper = helper;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void onItemSelected(int selectedIndex) {
        // The list wraps a resource string array, so the cast succeeds. An index outside the list
        // would throw.
        if (listener != null) {
            listener.onOptionSelected(selectedIndex, (String) options.get(selectedIndex));
        }
    }
}
