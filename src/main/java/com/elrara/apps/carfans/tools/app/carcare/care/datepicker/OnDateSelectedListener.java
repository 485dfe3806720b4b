/*
 * Called on confirm with DatePickerPopup.getSelectedTime(), milliseconds at the chosen month's
 * first day.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.datepicker;

public interface OnDateSelectedListener {
    void onDateSelected(long date);
}
