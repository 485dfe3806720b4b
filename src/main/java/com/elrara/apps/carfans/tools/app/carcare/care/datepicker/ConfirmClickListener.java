/*
 * Forwards clicks on the popup's confirm button to DatePickerPopup.onConfirm(); clicks from views
 * with any other id are ignored.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.datepicker;

import android.view.View;

import com.elrara.apps.carfans.R;

class ConfirmClickListener implements View.OnClickListener {

    final DatePickerPopup popup;

    ConfirmClickListener(DatePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_datepicker_confirm:
                popup.onConfirm();
                break;
        }
    }
}
