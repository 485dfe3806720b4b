/*
 * Opens the current banner's link through LinkFactory when the banner image is tapped.
 */
package com.elrara.apps.carfans.tools;

import android.app.Activity;
import android.view.View;

import com.elrara.apps.carfans.LinkFactory;

class BannerClickListener implements View.OnClickListener {
	final ToolsController controller;

	BannerClickListener(ToolsController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View v) {
		// page is read at click time, so a reload changes the target; the view's context must be
		// an Activity.
		LinkFactory.execute((Activity)v.getContext(), controller.page.getLink());
	}
}
