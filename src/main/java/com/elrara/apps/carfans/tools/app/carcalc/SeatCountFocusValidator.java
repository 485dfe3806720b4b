/*
 * Focus listener for the seat-count field: once focus leaves with non-empty text, it parses the
 * text as an integer and shows a toast when it falls outside 2 to 50.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.text.TextUtils;
import android.view.View;

import com.vanchu.libs.common.ui.ToastHelper;

class SeatCountFocusValidator implements View.OnFocusChangeListener {

    final FullBuyCarFragment fragment;

    SeatCountFocusValidator(FullBuyCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(fragment.quantityInput.getText())) {
            int value = Integer.parseInt(fragment.quantityInput.getText().toString());
            // An out-of-range value only raises a warning; the field text is left as typed.
            if (value < 2 || value > 50) {
                ToastHelper.show(fragment.getActivity(), "请正确输入车座量");
            }
        }
    }
}
