/*
 * Runs when the date picker closes and unchecks its item if the item still has no date. Closing
 * the picker without choosing a date therefore undoes the check made on the row.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.widget.PopupWindow;

class DismissListener implements PopupWindow.OnDismissListener {

    final ItemClickHandler handler;

    final CheckableCareItem item;

    DismissListener(final ItemClickHandler handler, final CheckableCareItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void onDismiss() {
        if (item.getDate() < 0) {
            item.setChecked(false);
            handler.controller.adapter.notifyDataSetChanged();
        }
    }

}
