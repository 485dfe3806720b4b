/*
 * Checks the loan seat count when its field loses focus and shows the seat toast for values
 * outside 2 to 50, the same range validateInput enforces; an empty field is skipped.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.text.TextUtils;
import android.view.View;

import com.vanchu.libs.common.ui.ToastHelper;

class LoanQuantityFocusListener implements View.OnFocusChangeListener {
    final LoanBuyCarFragment fragment;

    LoanQuantityFocusListener(LoanBuyCarFragment loanBuyCarFragment) {
        this.fragment = loanBuyCarFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(this.fragment.quantityInput.getText())) {
            int quantity = Integer.parseInt(this.fragment.quantityInput.getText().toString());
            if (quantity < 2 || quantity > 50) {
                ToastHelper.show(this.fragment.getActivity(), "请正确输入车座量");
            }
        }
    }
}
