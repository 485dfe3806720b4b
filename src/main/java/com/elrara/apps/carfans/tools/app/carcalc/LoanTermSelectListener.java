package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.tools.app.carcalc.picker.OnItemSelectListener;

import java.util.List;

/**
 * Forwards the picked loan term's index and text. The options come from the glass_options string
 * array.
 */
class LoanTermSelectListener implements OnItemSelectListener {

    final CalcActionHelper helper;
    final OptionSelectListener listener;
    final List options;

    LoanTermSelectListener(CalcActionHelper helper, OptionSelectListener listener, List options) {
        this.helper = helper;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void onItemSelected(int selectedIndex) {
        // Skipped when there is no listener.
        if (listener != null) {
            listener.onOptionSelected(selectedIndex, (String) options.get(selectedIndex));
        }
    }
}
