/* Stand-in for the maker's base activity: a support FragmentActivity that remembers when it was destroyed. */
package com.elrara.libs.common;

import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

    private boolean activityDestroyed = false;

    @Override
    protected void onDestroy() {
        activityDestroyed = true;
        super.onDestroy();
    }

    public boolean isActivityDestroyed() {
        return activityDestroyed;
    }
}
