/*
 * Checks the down-payment ratio when its field loses focus and toggles the hint: empty while
 * focused, "0" otherwise. A value outside 30 to 90 shows the ratio toast, the same range submit
 * requires; an empty field is skipped.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.text.TextUtils;
import android.view.View;

import com.vanchu.libs.common.ui.ToastHelper;

class LoanRatioFocusListener implements View.OnFocusChangeListener {
    final LoanBuyCarFragment fragment;

    LoanRatioFocusListener(LoanBuyCarFragment loanBuyCarFragment) {
        this.fragment = loanBuyCarFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.fragment.ratioInput.setHint(hasFocus ? "" : "0");
        if (!hasFocus && !TextUtils.isEmpty(this.fragment.ratioInput.getText())) {
            int ratio = Integer.parseInt(this.fragment.ratioInput.getText().toString());
            if (ratio < 30 || ratio > 90) {
                ToastHelper.show(this.fragment.getActivity(), "请正确输入首付比例");
            }
        }
    }
}
