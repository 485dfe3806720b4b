package com.elrara.apps.carfans.view.syncscroll;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every SyncHorizontalScrollView handed to it at the same horizontal scroll position: one
 * view scrolled by the user scrolls all the others to its position.
 */
public class ScrollSyncer {
	private final List<SyncHorizontalScrollView> views = new ArrayList<SyncHorizontalScrollView>();
	private int scrollX = 0;
	private boolean syncing = false;

	void add(SyncHorizontalScrollView view) {
		if (!views.contains(view)) {
			views.add(view);
		}
	}

	int getScrollX() {
		return scrollX;
	}

	void onScrolled(SyncHorizontalScrollView source, int x) {
		if (syncing) {
			return;
		}
		syncing = true;
		scrollX = x;
		for (SyncHorizontalScrollView view : views) {
			if (view != source && view.getTouchEventSyncer() == this) {
				view.scrollTo(x, 0);
			}
		}
		syncing = false;
	}
}
