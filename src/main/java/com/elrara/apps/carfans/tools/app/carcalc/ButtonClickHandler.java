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
        // Only the query and clear buttons are handled; clicks from any other view id do nothing.
        switch (v.getId()) {
            case R.id.option_d_query:
                fragment.queryOptionD();
                break;
            case R.id.btn_clear:
                fragment.reset();
                break;
        }
    }

}
