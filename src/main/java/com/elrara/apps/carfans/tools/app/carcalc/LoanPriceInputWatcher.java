/*
 * Trims the loan price as it is typed to at most four integer digits and two decimals, showing a
 * toast when it trims; any other text goes straight to submit. Each trim removes only the last
 * character of the relevant part, not necessarily the one just typed.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.vanchu.libs.common.ui.InputLimitListener;
import com.vanchu.libs.common.ui.ToastHelper;

class LoanPriceInputWatcher implements InputLimitListener {
    final LoanBuyCarFragment fragment;

    LoanPriceInputWatcher(LoanBuyCarFragment loanBuyCarFragment) {
        this.fragment = loanBuyCarFragment;
    }

    @Override
    public void onTextChanged(String s, int start) {
        int size;
        if (s.contains(".")) {
            String tail;
            // Splits at the first dot; the second part keeps the dot, so "12.34" gives "12" and
            // ".34".
            String head = s.substring(0, s.indexOf("."));
            String dot = s.substring(s.indexOf("."));
            // Too many integer digits: "12345.6" becomes "1234" + ".6" with the cursor moved to
            // the end.
            if (head.length() > 4) {
                size = head.length();
                tail = head.substring(0, size - 1);
                this.fragment.priceInput.setText(tail + dot);
                this.fragment.priceInput.setSelection(this.fragment.priceInput.getText().toString().length());
                ToastHelper.show(this.fragment.getActivity(), "最大输入四位数");
            } else if (dot.length() > 3) {
                size = s.length();
                tail = s.substring(0, size - 1);
                this.fragment.priceInput.setText(tail);
                this.fragment.priceInput.setSelection(this.fragment.priceInput.getText().toString().length());
                ToastHelper.show(this.fragment.getActivity(), "最大输入两位小数");
            } else {
                this.fragment.submit();
            }
        } else if (s.length() > 4) {
            size = s.length();
            String new_val = s.substring(0, size - 1);
            this.fragment.priceInput.setText(new_val);
            this.fragment.priceInput.setSelection(this.fragment.priceInput.getText().toString().length());
            ToastHelper.show(this.fragment.getActivity(), "最大输入四位数");
        } else {
            this.fragment.submit();
        }
    }

    /**
     * Nothing is shown when InputLengthWatcher reports the 7-character cap being reached.
     */
    @Override
    public void onLimitExceeded(int status) {
    }
}
