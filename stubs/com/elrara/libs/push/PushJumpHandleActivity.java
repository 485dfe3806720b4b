/* Stand-in for the maker's push library: an activity that hands the link a notification opened it with to handleLink. */
package com.elrara.libs.push;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class PushJumpHandleActivity extends FragmentActivity {

    /**
     * Intent extra holding the link of the push that opened the activity.
     */
    public static final String EXTRA_PUSH_LINK = "push_link";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        String link = intent == null ? null : intent.getStringExtra(EXTRA_PUSH_LINK);
        if (link != null) {
            handleLink(link);
        }
    }

    protected void handleLink(String link) {
    }
}
