/*
 * Focus listener for the fragment's price field that checks the entry when focus leaves. It swaps
 * the hint between empty and "0", and shows a toast when the text is a lone dot or parses outside
 * 1 to 9999.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.text.TextUtils;
import android.view.View;

import com.vanchu.libs.common.ui.ToastHelper;

class PriceFocusValidator implements View.OnFocusChangeListener {

    final FullBuyCarFragment fragment;

    PriceFocusValidator(FullBuyCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.priceInput.setHint(hasFocus ? "" : "0");

        if (!hasFocus && !TextUtils.isEmpty(fragment.priceInput.getText())) {

            // A lone dot is caught before parsing because Float.parseFloat(".") would throw.
            if (fragment.priceInput.getText().toString().equals(".")) {
                ToastHelper.show(fragment.getActivity(), "请正确输入汽车价格");
            } else {
                float value = Float.parseFloat(fragment.priceInput.getText().toString());
                if (value < 1 || value > 9999) {
                    ToastHelper.show(fragment.getActivity(), "请正确输入汽车价格");
                }
            }
        }
    }

}
