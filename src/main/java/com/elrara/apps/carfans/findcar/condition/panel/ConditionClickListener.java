/*
 * Handles a row click: it captures one holder and option when the row is bound and forwards them
 * to the adapter's current listener.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import android.view.View;

import com.elrara.apps.carfans.findcar.condition.panel.view.OptionHolder;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionLabel;

class ConditionClickListener implements View.OnClickListener {
    final ConditionAdapter adapter;
    final OptionHolder holder;
    final OptionLabel item;

    ConditionClickListener(ConditionAdapter adapter, OptionHolder holder, OptionLabel item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time, so one set after binding still gets
        // clicks; with none set, the click is dropped.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(holder, item);
        }
    }
}
