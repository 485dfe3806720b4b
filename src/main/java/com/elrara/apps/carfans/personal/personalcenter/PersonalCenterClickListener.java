/*
 * Dispatches personal center clicks by view id to the activity: the user area, back container,
 * logout, share, user name, advice and app wall. Unmatched ids do nothing.
 */
package com.elrara.apps.carfans.personal.personalcenter;

import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.browser.webview.BrowserActivity;
import com.elrara.apps.carfans.config.ServerUrls;
import com.elrara.libs.advice.AdviceHelper;

class PersonalCenterClickListener implements View.OnClickListener {

	final PersonalCenterActivity activity;

	PersonalCenterClickListener(PersonalCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.user_info_content:
				activity.onUserClick();
				break;
			case R.id.left_container:
				activity.finish();
				break;
			case R.id.logout_button:
				activity.confirmLogout();
				break;
			case R.id.recommend_app:
				activity.shareApp();
				break;
			// Acts only when logged out; unlike user_info_content, a logged-in tap here is
			// ignored.
			case R.id.user_name:
				if (!activity.loginManager.isLoggedIn()) {
					activity.goToLogin();
				}
				break;
		    case R.id.advice_view:
		    	AdviceHelper.open(activity);
		    	break;
		    // This id is the view the activity holds as appWallView, so it opens the app wall
		    // page.
		    case R.id.cache_hint_view:
                String url = ServerUrls.appWallUrl;
                String title = activity.getString(R.string.self_active);
                BrowserActivity.start(activity, title, url);
                break;
		}
	}
}
