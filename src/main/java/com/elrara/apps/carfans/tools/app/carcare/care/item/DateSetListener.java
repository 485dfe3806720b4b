package com.elrara.apps.carfans.tools.app.carcare.care.item;

import com.elrara.apps.carfans.tools.app.carcare.care.datepicker.OnDateSelectedListener;

class DateSetListener implements OnDateSelectedListener {

    final ItemClickHandler outer;

    final CheckableCareItem item;

    DateSetListener(final ItemClickHandler outer, final CheckableCareItem item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void onDateSelected(final long date) {
        // Choosing a date also checks the item. The refresh redraws the row with the date and the
        // checked colour.
        item.setDate(date);
        item.setChecked(true);
        outer.controller.adapter.notifyDataSetChanged();
    }

}
