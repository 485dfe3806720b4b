package com.elrara.apps.carfans.tools.app.carcalc;

import android.view.View;

import com.elrara.apps.carfans.R;

class ButtonClickHandler implements View.OnClickListener {

    final FullBuyCarFragment fragment;

    ButtonClickHandler(FullBuyCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the option C and D views are handled; clicks from any other view id do nothing.
        switch (v.getId()) {
            case R.id.calc_fullbuy_option_d_tv:
                fragment.queryOptionD();
                break;
            case R.id.calc_fullbuy_option_c_tv:
                fragment.queryOptionC();
                break;
        }
    }

}
