/*
 * Grid variant of ScrollBase: it builds an InnerGridView as the inner view and sets its own
 * load-more callback.
 */
package com.elrara.apps.carfans.common.view.scroll;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

/**
 * Pull-to-refresh grid with load-more; getRefreshableView() is the grid that takes the adapter.
 */
public class ScrollGridView extends ScrollBase<GridViewWithHeaderAndFooter> {

	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadMoreListener = new GridScrollCallback(this);
		// Added after super returns, because statusView is created in ScrollBase's constructor;
		// false makes the footer unselectable.
		getRefreshableView().addFooterView(statusView.getView(), null, false);
	}

	@Override
	protected GridViewWithHeaderAndFooter createRefreshableView(Context context, AttributeSet attrs) {
		return new InnerGridView(this, context, attrs);
	}
}
