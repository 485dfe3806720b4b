/*
 * Handles a date picked for one item. It stores the date, checks the item and refreshes the list,
 * so the row shows the month in cyan.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import com.elrara.apps.carfans.tools.app.carcare.care.datepicker.OnDateSelectedListener;

class DateSetListener implements OnDateSelectedListener {

    final ItemClickHandler handler;

    final CheckableCareItem item;

    DateSetListener(final ItemClickHandler handler, final CheckableCareItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void onDateSelected(final long date) {
        item.setDate(date);
        item.setChecked(true);
        handler.controller.adapter.notifyDataSetChanged();
    }

}
