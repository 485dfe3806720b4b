/*
 * Answers the logout confirmation dialog. Cancelling does nothing. Confirming logs out through the
 * activity's LoginManager, hides the logout button and redraws the user header.
 */
package com.elrara.apps.carfans.personal.personalcenter;

import android.view.View;

import com.elrara.apps.carfans.common.dialog.ConfirmCallback;

class LogoutCallback implements ConfirmCallback {

	final PersonalCenterActivity activity;

	LogoutCallback(PersonalCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onConfirm() {
		activity.loginManager.logout();
		activity.logoutButton.setVisibility(View.GONE);
		activity.updateUserInfo();
	}
}
