package com.elrara.apps.carfans.tools.app.carcalc;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recalculates once a picker has put its label into option D.
 */
class OptionDWatcher implements TextWatcher {
    final FullBuyCarFragment fragment;

    OptionDWatcher(FullBuyCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.submit();
    }
}
