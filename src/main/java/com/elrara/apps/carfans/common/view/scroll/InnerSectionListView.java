/*
 * A pinned-header list that sends setEmptyView calls to its owning ScrollSectionListView.
 * setEmptyViewDirect reaches the superclass, so only the owner decides which empty view the list
 * shows.
 */
package com.elrara.apps.carfans.common.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

import com.elrara.apps.carfans.common.view.scroll.internal.EmptyViewSetter;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderListView;

class InnerSectionListView extends PinnedHeaderListView implements EmptyViewSetter {
	final ScrollSectionListView owner;

	public InnerSectionListView(ScrollSectionListView owner, Context context, AttributeSet attrs) {
		super(context, attrs);
		this.owner = owner;
	}

	/**
	 * This is redirected to the owner; the owner reaches the real empty view through
	 * setEmptyViewDirect, since calling this again would come back to it.
	 */
	@Override
	public void setEmptyView(View emptyView) {
		this.owner.setEmptyView(emptyView);
	}

	@Override
	public void setEmptyViewDirect(View emptyView) {
		super.setEmptyView(emptyView);
	}

	/**
	 * Widened from the protected View method so that callers outside the list can read the context
	 * menu info.
	 */
	@Override
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		return super.getContextMenuInfo();
	}
}
