/*
 * Sectioned variant of ScrollBase: it builds an InnerSectionListView as the inner view and sets
 * its own load-more callback, which ScrollBase's onScroll calls.
 */
package com.elrara.apps.carfans.common.view.scroll;

import android.content.Context;
import android.util.AttributeSet;

import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderListView;

/**
 * Pull-to-refresh sectioned list with load-more; getRefreshableView() is the PinnedHeaderListView
 * that takes the PinnedHeaderBaseAdapter.
 */
public class ScrollSectionListView extends ScrollBase<PinnedHeaderListView> {

	public ScrollSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadMoreListener = new SectionScrollCallback(this);
		// Added after super returns, because statusView is created in ScrollBase's constructor;
		// false makes the footer unselectable.
		getRefreshableView().addFooterView(statusView.getView(), null, false);
	}

	@Override
	protected PinnedHeaderListView createRefreshableView(Context context, AttributeSet attrs) {
		return new InnerSectionListView(this, context, attrs);
	}
}
