/*
 * Receives the result of adding the series to the user's favourites. Both success and failure
 * release the click listener's busy flag. Failure also unselects the header badge, which the
 * listener had already selected before sending the request.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.view.View;

import org.json.JSONObject;

import com.elrara.apps.carfans.R;
import com.elrara.libs.http.JsonCallback;
import com.vanchu.libs.common.ui.ToastHelper;

class CollectCallback implements JsonCallback {
    final CollectClickListener parent;
    final View view;

    CollectCallback(CollectClickListener parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        parent.busy = false;
        ToastHelper.show(view.getContext(), "添加到我的收藏啦");
    }

    @Override
    public void onError(int errorCode, String error) {
        parent.busy = false;
        parent.presenter.header.getBadgeView().setSelected(false);
        ToastHelper.show(view.getContext(), R.string.common_network_error);
    }

    @Override
    public Object parse(JSONObject response) {
        // The reply body is not needed, so parse yields null.
        return null;
    }
}
