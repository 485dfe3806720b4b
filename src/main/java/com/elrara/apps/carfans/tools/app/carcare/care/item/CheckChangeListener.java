/*
 * Reacts to a row's check box by storing the new state in the item and telling the adapter's
 * selection listener whether anything is checked.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final CheckableCareItem item;

    final CareItemView holder;

    final CareItemAdapter adapter;

    final int position;

    CheckChangeListener(final CareItemAdapter adapter, final CheckableCareItem item,
                        final CareItemView holder, final int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        item.setChecked(isChecked);
        if (isChecked) {
            dispatchItemSelected();
            if (adapter.selectionListener != null) {
                // Checking one item is enough to know that something is checked, so no scan is
                // needed.
                adapter.selectionListener.onSelectionChanged(true);
            }
        } else if (adapter.selectionListener != null) {
            // After an uncheck the whole list is scanned, because other items may still be
            // checked.
            adapter.selectionListener.onSelectionChanged(adapter.hasCheckedItems());
        }
    }

    private void dispatchItemSelected() {
        // Only an item with no date opens the picker, and it does so through the same callback
        // that a row click uses.
        if (item.getDate() < 0 && adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(holder.getView(), item, position);
        }
    }

}
