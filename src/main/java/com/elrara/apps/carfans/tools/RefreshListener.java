/*
 * Answers the loading view's retry request by asking the controller to load the tools page again,
 * which shows the loading state first.
 */
package com.elrara.apps.carfans.tools;

import com.elrara.apps.carfans.common.RetryCallback;

class RefreshListener implements RetryCallback {
	final ToolsController controller;
	
	RefreshListener(ToolsController controller) {
		this.controller = controller;
	}
	
	@Override
	public void onRetry() {
		controller.loadData();
	}
	
}
