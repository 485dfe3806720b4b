/*
 * Back-button handler that finishes the Activity owning the view captured at construction. It
 * ignores the clicked view, and the captured view's context must be an Activity.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.app.Activity;
import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CareController controller;
    final View view;

    FinishClickListener(CareController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        ((Activity) this.view.getContext()).finish();
    }
}
