/*
 * Makes any change of the wheel it listens to call DatePickerPopup.refreshWheels(); registered on
 * the year wheel, it keeps the month range matching the year.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.datepicker;

import com.vanchu.libs.common.ui.wheel.OnWheelChangedListener;
import com.vanchu.libs.common.ui.wheel.WheelView;

class PopupWheelListener implements OnWheelChangedListener {

    final DatePickerPopup popup;

    PopupWheelListener(DatePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        popup.refreshWheels();
    }
}
