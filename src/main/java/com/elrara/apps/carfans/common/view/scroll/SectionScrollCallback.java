/*
 * Forwards a section list's load-more event to the ScrollSectionListView's listener, but only
 * while it is idle and load-more is enabled.
 */
package com.elrara.apps.carfans.common.view.scroll;

class SectionScrollCallback implements LoadMoreListener {
	final ScrollSectionListView sectionList;

	SectionScrollCallback(ScrollSectionListView view) {
		this.sectionList = view;
	}

	@Override
	public void onLoadMore() {
		if (!this.sectionList.isLoadingMore && !this.sectionList.isLoadMoreDisabled) {
			// The flag is set first, so duplicate events are dropped while a load is pending, even
			// when no listener is set.
			this.sectionList.isLoadingMore = true;
			if (this.sectionList.loadListener != null) {
				this.sectionList.loadListener.onLoadMore();
			}

		}
	}
}
