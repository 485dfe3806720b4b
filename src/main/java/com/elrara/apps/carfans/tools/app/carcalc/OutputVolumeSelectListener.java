/*
 * Relays the volume picker's choice to the caller as both the index and the volume text, read from
 * the list the popup was built from.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.elrara.apps.carfans.tools.app.carcalc.picker.OnItemSelectListener;

import java.util.List;

class OutputVolumeSelectListener implements OnItemSelectListener {

    final CalcActionHelper helper;
    final OptionSelectListener listener;
    final List options;

    OutputVolumeSelectListener(CalcActionHelper helper, OptionSelectListener listener, List options) {
        this.helper = helper;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void onItemSelected(int selectedIndex) {
        // Skipped when no listener was given. The String cast holds because loadVolumeOptions adds
        // only strings.
        if (listener != null) {
            listener.onOptionSelected(selectedIndex, (String) options.get(selectedIndex));
        }
    }
}
