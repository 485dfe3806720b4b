/* Stand-in for the maker's sign-in screen: clicks on its close icon, login button and agreement link. */
package com.elrara.libs.login;

import android.view.View;

import com.elrara.apps.carfans.R;

class DTLoginClickListener implements View.OnClickListener {

    private final DTLoginActivity activity;

    DTLoginClickListener(DTLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dt_login_close) {
            activity.finish();
        } else if (id == R.id.dt_login_button) {
            activity.login();
        } else if (id == R.id.dt_login_agreement) {
            activity.openUserAgreement();
        }
    }
}
