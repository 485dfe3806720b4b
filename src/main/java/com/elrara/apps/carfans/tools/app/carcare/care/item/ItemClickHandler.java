/*
 * Opens the date picker for a clicked item. The picker starts at the item's stored year and month,
 * or at the current month when the item has no date. Each click passes the picker new date-set and
 * dismiss listeners bound to that item.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.view.View;

import com.elrara.apps.carfans.tools.app.carcare.util.CareDateUtils;

class ItemClickHandler implements ItemClickCallback {

    final CareItemSelector controller;

    ItemClickHandler(final CareItemSelector controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(final View view, final CheckableCareItem item, final int position) {

        final long date = item.getDate();
        final int year = date > 0 ? CareDateUtils.getYear(date) : CareDateUtils.getYear(System.currentTimeMillis());
        final int month = date > 0 ? CareDateUtils.getMonth(date) : CareDateUtils.getMonth(System.currentTimeMillis());
        // With the launch default of -1, this is skipped and the picker keeps the bound it was
        // built with.
        if (controller.minDate > 0) {
            controller.datePicker.setMinDate(controller.minDate);
        }

        // handle date set callback
        controller.datePicker.show(year, month, new DateSetListener(this, item));

        controller.datePicker.setOnDismissListener(new DismissListener(this, item));
    }
}
