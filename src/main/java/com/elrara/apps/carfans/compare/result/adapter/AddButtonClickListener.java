/*
 * Click handler for the trailing add column. It calls onAddClick on the adapter's listener and
 * ignores the click while no listener is set.
 */
package com.elrara.apps.carfans.compare.result.adapter;

import android.view.View;

class AddButtonClickListener implements View.OnClickListener {
    final CompareCarTypeAdapter adapter;

    AddButtonClickListener(CompareCarTypeAdapter compareCarTypeAdapter) {
        this.adapter = compareCarTypeAdapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAddClick();
        }
    }
}
