/*
 * Input-limit listener that shows a warning toast when the length limit is exceeded, and asks the
 * owning fragment to recompute on every text change.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import com.vanchu.libs.common.ui.InputLimitListener;
import com.vanchu.libs.common.ui.ToastHelper;

class LimitInputWatcher implements InputLimitListener {

    final FullBuyCarFragment fragment;

    LimitInputWatcher(FullBuyCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLimitExceeded(int limit) {
        ToastHelper.show(fragment.getActivity(), "超出不能输入");
    }

    @Override
    public void onTextChanged(String text, int count) {
        fragment.submit();
    }

}
