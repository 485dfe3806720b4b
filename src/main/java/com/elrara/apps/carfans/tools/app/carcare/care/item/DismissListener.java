package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.widget.PopupWindow;

class DismissListener implements PopupWindow.OnDismissListener {

    final ItemClickHandler outer;

    final CheckableCareItem item;

    DismissListener(final ItemClickHandler outer, final CheckableCareItem item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void onDismiss() {
        // Closing the picker without a date undoes the check made by tapping. Dated items keep
        // their state.
        if (item.getDate() < 0) {
            item.setChecked(false);
            outer.controller.adapter.notifyDataSetChanged();
        }
    }

}
