/*
 * Routes clicks from the picker's two buttons by view id: cancel dismisses the popup, and confirm
 * reports the selection and then dismisses.
 */
package com.elrara.apps.carfans.tools.app.carcalc.picker;

import android.view.View;

import com.elrara.apps.carfans.R;

class PickerClickListener implements View.OnClickListener {

    final PickerPopup popup;

    PickerClickListener(PickerPopup p) {
        popup = p;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                popup.dismiss();
                break;
            case R.id.confirm:
                popup.confirm();
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
