/*
 * Opens PersonalCenterActivity when the title bar action is clicked, using the context of the root
 * view captured at construction rather than the clicked view.
 */
package com.elrara.apps.carfans.findcar.tab;

import android.view.View;

import com.elrara.apps.carfans.personal.personalcenter.PersonalCenterActivity;

class PersonalCenterClickListener implements View.OnClickListener {
    final FindCarPresenter presenter;
    final View view;

    PersonalCenterClickListener(FindCarPresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PersonalCenterActivity.start(view.getContext());
    }
}
