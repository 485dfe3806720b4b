/*
 * Click handler for a car-type column's delete view. It passes the position captured when the
 * column was built to the adapter listener's onRemoveClick, and does nothing while no listener is
 * set.
 */
package com.elrara.apps.carfans.compare.result.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener
{
    final CompareCarTypeAdapter adapter;
    final int position;

    ItemClickListener(CompareCarTypeAdapter compareCarTypeAdapter, int position) {
        this.adapter = compareCarTypeAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onRemoveClick(position);
        }

    }
}
