/*
 * Handles the reply to a request whose success sets the car-series cancel flag through
 * CollectionApi. Both outcomes clear the host's busy flag so another click can be handled; success
 * shows a fixed toast text, and failure sets the header badge back to selected and shows the
 * removal-failure toast.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.app.Activity;
import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.mine.CollectionApi;
import com.elrara.libs.http.JsonCallback;
import com.vanchu.libs.common.ui.ToastHelper;

import org.json.JSONObject;

class UnfavoriteCallback implements JsonCallback {
    final View view;
    final CollectClickListener host;

    UnfavoriteCallback(CollectClickListener host, View v) {
        this.host = host;
        this.view = v;
    }

    @Override
    public Object parse(JSONObject response) {
        // Returns null because onSuccess never reads its argument; only whether the call succeeded
        // matters.
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        host.busy = false;
        ToastHelper.show(view.getContext(), "\u53d6\u6d88\u6536\u85cf\u6210\u529f");
        // The view's context must be an Activity, or this cast throws ClassCastException.
        CollectionApi.setCarSeriesCancelFlag((Activity) view.getContext(), true);
    }

    @Override
    public void onError(int code, String message) {
        host.busy = false;
        host.presenter.header.getBadgeView().setSelected(true);
        ToastHelper.show(view.getContext(), R.string.car_selection_toast_remove_failure);
    }
}
