/*
 * Turns a scratch picker selection into an OptionSelectListener call that carries the index and
 * its option string.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.tools.app.carcalc.picker.OnItemSelectListener;

import java.util.List;

class ScratchSelectListener implements OnItemSelectListener {

    final CalcActionHelper helper;
    final OptionSelectListener listener;
    final List options;

    ScratchSelectListener(CalcActionHelper helper, OptionSelectListener listener, List options) {
        this.helper = helper;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void onItemSelected(int selectedIndex) {
        // There is no callback without a listener. options holds the item strings from the scratch
        // asset, in the same order as the popup.
        if (listener != null) {
            listener.onOptionSelected(selectedIndex, (String) options.get(selectedIndex));
        }
    }
}
