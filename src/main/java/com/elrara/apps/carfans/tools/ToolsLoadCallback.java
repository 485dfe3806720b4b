/*
 * Feeds a load result back into ToolsController: a result marks it loaded and shows the empty
 * state or the page; an error shows the error state.
 */
package com.elrara.apps.carfans.tools;

import com.elrara.apps.carfans.tools.data.ToolsLoadListener;
import com.elrara.apps.carfans.tools.data.ToolsPage;

class ToolsLoadCallback implements ToolsLoadListener {
	final ToolsController controller;

	ToolsLoadCallback(ToolsController controller) {
		this.controller = controller;
	}

	@Override
	public void onLoaded(ToolsPage page) {
		controller.loaded = true;

		if (page == null) {
			controller.showEmpty();
		}
		else {
			controller.page = page;

			// The content state is shown before showPage fills the banner and grid.
			controller.showContent();
			controller.showPage();
		}
	}

	@Override
	public void onError() {
		controller.showError();
	}
}
