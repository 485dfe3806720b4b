/*
 * Keeps the header of the group at the top of a sectioned list drawn over the rows, and slides it
 * up as the next group's header arrives. The list is its own scroll listener. Each onScroll finds
 * the top group, rebinds and measures its header view, and sets a vertical offset. dispatchDraw
 * then paints that view with that offset. setAdapter clears the shared header view and its type.
 */
package com.elrara.apps.carfans.view.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView for a PinnedHeaderBaseAdapter: the header of the group at the top stays drawn over the
 * first row, and the next group's header pushes it up. Item clicks get the adapter position; the
 * adapter's getGroupForPosition/getChildForPosition map it back.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {
	private PinnedHeaderBaseAdapter adapter;
	private OnScrollListener scrollListener;
	private View pinnedHeader;
	private int pinnedType = -1;
	private int pinnedOffset;

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Registers on super because the override below only stores the client's listener; without
		// this call the pinned header would never update.
		super.setOnScrollListener(this);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		this.adapter = (PinnedHeaderBaseAdapter) adapter;
		// Drops the previous adapter's header so that view is never offered to the new adapter as
		// a convert view.
		pinnedHeader = null;
		pinnedType = -1;
		super.setAdapter(adapter);
	}

	/**
	 * The list keeps itself as its scroll listener and passes the events on.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		// firstVisibleItem counts the list's header views, so they are subtracted; while one of
		// them is on top the position is negative and nothing is pinned.
		updatePinnedHeader(firstVisibleItem - getHeaderViewsCount());
	}

	private void updatePinnedHeader(int position) {
		if (adapter == null || getChildCount() == 0 || position < 0 || position >= adapter.getCount()) {
			pinnedHeader = null;
			return;
		}
		int group = adapter.getGroupForPosition(position);
		int type = adapter.getGroupViewType(group);
		// The old header is offered for reuse only when its group view type matches.
		View header = adapter.getGroupView(group, type == pinnedType ? pinnedHeader : null, this);
		measureHeader(header);
		pinnedHeader = header;
		pinnedType = type;

		pinnedOffset = 0;
		int next = position + 1;
		// The push applies only when the next row maps to child -1, the next group's own row.
		// Example: a 40 px header with the second child's top at 25 px gives offset -15, so the
		// header is drawn 15 px above the list top.
		if (getChildCount() > 1 && next < adapter.getCount() && adapter.getChildForPosition(next) == -1) {
			int nextTop = getChildAt(1).getTop();
			if (nextTop < header.getMeasuredHeight()) {
				pinnedOffset = nextTop - header.getMeasuredHeight();
			}
		}
		invalidate();
	}

	private void measureHeader(View header) {
		int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
		int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		// Like the list's own rows, a header inflated without a parent gets default params.
		ViewGroup.LayoutParams params = header.getLayoutParams();
		if (params == null) {
			params = generateDefaultLayoutParams();
			header.setLayoutParams(params);
		}
		// MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed height is enforced;
		// otherwise the header takes its natural height.
		if (params.height > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
		}
		header.measure(widthSpec, heightSpec);
		// Laid out at the origin because dispatchDraw places it with a canvas translate.
		header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Rows first, so the header paints over them.
		super.dispatchDraw(canvas);
		if (pinnedHeader != null) {
			int saved = canvas.save();
			canvas.translate(getPaddingLeft(), pinnedOffset);
			canvas.clipRect(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
			pinnedHeader.draw(canvas);
			canvas.restoreToCount(saved);
		}
	}
}
