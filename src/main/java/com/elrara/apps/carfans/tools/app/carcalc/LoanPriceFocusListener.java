/*
 * Checks the loan price when its field loses focus and toggles the hint: empty while focused, "0"
 * otherwise. A lone "." is caught before parsing. A parsed value outside 1 to 9999 shows the price
 * toast, matching the 10000 to 99990000 range submit checks after scaling.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.text.TextUtils;
import android.view.View;

import com.vanchu.libs.common.ui.ToastHelper;

class LoanPriceFocusListener implements View.OnFocusChangeListener {
    final LoanBuyCarFragment fragment;

    LoanPriceFocusListener(LoanBuyCarFragment loanBuyCarFragment) {
        this.fragment = loanBuyCarFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.fragment.priceInput.setHint(hasFocus ? "" : "0");
        // Nothing is checked on gaining focus or when the field is empty.
        if (!hasFocus && !TextUtils.isEmpty(this.fragment.priceInput.getText())) {
            if (this.fragment.priceInput.getText().toString().equals(".")) {
                ToastHelper.show(this.fragment.getActivity(), "请正确输入汽车价格");
                return;
            }
            float d = Float.parseFloat(this.fragment.priceInput.getText().toString());
            if (d < 1.0f || d > 9999.0f) {
                ToastHelper.show(this.fragment.getActivity(), "请正确输入汽车价格");
            }
        }
    }
}
