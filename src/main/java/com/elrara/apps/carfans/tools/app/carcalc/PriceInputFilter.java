/*
 * Text-change listener that keeps the price entry to at most four integer digits and two decimals.
 * When a keystroke goes over, it trims one character and shows a toast; otherwise it asks the
 * fragment to recompute.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.vanchu.libs.common.ui.InputLimitListener;
import com.vanchu.libs.common.ui.ToastHelper;

class PriceInputFilter implements InputLimitListener {

    final FullBuyCarFragment fragment;

    PriceInputFilter(FullBuyCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLimitExceeded(int limit) {
    }

    @Override
    public void onTextChanged(String text, int count) {
        if (text.contains(".")) {
            String frontStr = text.substring(0, text.indexOf("."));// 点'.'前部分
            // behindStr keeps the dot, so a length above 3 means more than two decimals: for
            // "12.345" it is ".345", length 4, and the last character is dropped to give "12.34".
            String behindStr = text.substring(text.indexOf("."));// 点'.'以及后面的字符串
            if (frontStr.length() > 4) {
                // With a dot present, the extra digit is taken from just before the dot, so
                // "12345.6" becomes "1234.6".
                frontStr = frontStr.substring(0, frontStr.length() - 1);// 去除最后一位
                fragment.priceInput.setText(frontStr + behindStr);
                // Places the cursor at the end of the rewritten text.
                fragment.priceInput.setSelection(fragment.priceInput.getText().toString().length());
                ToastHelper.show(fragment.getActivity(), "最大输入四位数");
            } else {
                if (behindStr.length() > 3) {// 小数大于二位
                    text = text.substring(0, text.length() - 1);
                    fragment.priceInput.setText(text);
                    fragment.priceInput.setSelection(fragment.priceInput.getText().toString().length());
                    ToastHelper.show(fragment.getActivity(), "最大输入两位小数");
                } else {
                    fragment.submit();
                }
            }
        } else {
            // Without a dot, "12345" is trimmed to "1234".
            if (text.length() > 4) {
                text = text.substring(0, text.length() - 1);
                fragment.priceInput.setText(text);
                fragment.priceInput.setSelection(fragment.priceInput.getText().toString().length());
                ToastHelper.show(fragment.getActivity(), "最大输入四位数");
            } else {
                fragment.submit();// 没有小数点的情况
            }
        }
    }
}
