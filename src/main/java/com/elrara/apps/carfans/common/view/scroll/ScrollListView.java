/*
 * List variant of ScrollBase: it builds an InnerListView as the inner view and sets its own
 * load-more callback.
 */
package com.elrara.apps.carfans.common.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Pull-to-refresh list with load-more; getRefreshableView() is the ListView that takes the adapter.
 */
public class ScrollListView extends ScrollBase<ListView> {

	public ScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadMoreListener = new ListScrollCallback(this);
		// Added after super returns, because statusView is created in ScrollBase's constructor;
		// false makes the footer unselectable.
		getRefreshableView().addFooterView(statusView.getView(), null, false);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		return new InnerListView(this, context, attrs);
	}
}
