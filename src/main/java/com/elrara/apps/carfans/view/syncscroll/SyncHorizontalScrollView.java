package com.elrara.apps.carfans.view.syncscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports its scrolling to a ScrollSyncer and takes the shared position
 * when it is laid out (a recycled or new row starts where the others are).
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {
	private ScrollSyncer syncer;
	private boolean following = false;

	public SyncHorizontalScrollView(Context context) {
		super(context);
	}

	public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setTouchEventSyncer(ScrollSyncer syncer) {
		this.syncer = syncer;
		syncer.add(this);
	}

	public ScrollSyncer getTouchEventSyncer() {
		return syncer;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (syncer != null && getScrollX() != syncer.getScrollX()) {
			following = true;
			scrollTo(syncer.getScrollX(), 0);
			following = false;
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (syncer != null && !following) {
			syncer.onScrolled(this, l);
		}
	}
}
