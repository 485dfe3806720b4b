/*
 * Turns the adapter's click callback into the panel's select callback, so a panel can change its
 * selection listener without touching the adapter.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import com.elrara.apps.carfans.findcar.condition.panel.view.OptionHolder;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionLabel;

class ItemSelectForwarder implements OnConditionClickListener<OptionLabel> {
    final ConditionPanel panel;

    ItemSelectForwarder(ConditionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(OptionHolder holder, OptionLabel item) {
        // This is read at click time. The field is a raw OnItemSelectListener, so the typed
        // listeners' bridge methods cast the OptionLabel to their own option type.
        if (panel.selectionListener != null) {
            panel.selectionListener.onItemSelect(holder, item);
        }
    }
}
