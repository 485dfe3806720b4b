/*
 * Starts LoginActivity when the login prompt in the tools banner is tapped.
 */
package com.elrara.apps.carfans.tools;

import android.view.View;

import com.elrara.apps.carfans.personal.login.LoginActivity;

class LoginClickListener implements View.OnClickListener {
	final ToolsController controller;

	LoginClickListener(ToolsController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View v) {
		// Only the view's context is used, so no Activity cast is needed.
		LoginActivity.start(v.getContext());
	}

}
