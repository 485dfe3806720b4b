/* Stand-in for the maker's web page activity: the title bar's back button. */
package com.elrara.libs.h5;

import android.view.View;

class H5BackClickListener implements View.OnClickListener {

    private final H5Activity activity;

    H5BackClickListener(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
