/*
 * Sends every ratio edit to LoanBuyCarFragment.submit for validation and a new quote. It shows a
 * toast when InputLengthWatcher reports input past the 2-character cap.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.vanchu.libs.common.ui.InputLimitListener;
import com.vanchu.libs.common.ui.ToastHelper;

class LoanRatioInputWatcher implements InputLimitListener {
    final LoanBuyCarFragment fragment;

    LoanRatioInputWatcher(LoanBuyCarFragment loanBuyCarFragment) {
        this.fragment = loanBuyCarFragment;
    }

    @Override
    public void onTextChanged(String s, int start) {
        this.fragment.submit();
    }

    @Override
    public void onLimitExceeded(int status) {
        ToastHelper.show(this.fragment.getActivity(), "超出不能输入");
    }
}
