/*
 * Supplies this app's resources to the shared DTLoginActivity login screen: the close icon,
 * background and logo drawables, and a null hint text. It also opens the user agreement in a
 * browser page built from ServerHost.baseUrl. start launches the screen from any Context.
 */
package com.elrara.apps.carfans.personal.login;

import android.content.Context;
import android.content.Intent;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.config.ServerHost;
import com.elrara.apps.carfans.browser.webview.BrowserActivity;
import com.elrara.libs.login.DTLoginActivity;

public class LoginActivity extends DTLoginActivity {

	public static void start(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		context.startActivity(intent);
	}


	@Override
	protected void openUserAgreement() {
		BrowserActivity.start(this, "用户协议", ServerHost.baseUrl+"/static/protocol.html");
	}

	@Override
	protected int getCloseIconRes() {
		return R.drawable.icon_close;
	}

	@Override
	protected int getBackgroundRes() {
		return R.drawable.bg_login_start;
	}

	@Override
	protected int getLogoRes() {
		return R.drawable.btn_logo_selector;
	}

	@Override
	protected String getHintText() {
		return null;
	}
}
