/*
 * Forwards a click on a whole row to the adapter's item-click callback, passing the row view, its
 * item and its position. Nothing happens while no callback is set.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final CheckableCareItem item;

    final CareItemAdapter adapter;

    final int position;

    ItemClickListener(final CareItemAdapter adapter, final CheckableCareItem item,
                      final int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, item, position);
        }
    }

}
