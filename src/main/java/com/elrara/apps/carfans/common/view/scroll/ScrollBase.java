package com.elrara.apps.carfans.common.view.scroll;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.elrara.apps.carfans.common.view.scroll.internal.EmptyViewSetter;
import com.elrara.apps.carfans.common.view.scroll.internal.RefreshHeaderView;
import com.elrara.apps.carfans.common.view.scroll.internal.StatusView;

/**
 * Vertical layout: the pull-down RefreshHeaderView, kept above the top edge by a negative top
 * padding and shown by scrolling this layout, then the inner list. The inner list carries the
 * load-more StatusView as a footer that cannot be clicked and no header view, so the positions its
 * item click listeners get are data indexes.
 * <p>
 * A count of 0 given to onRefreshComplete/finishLoadMore means no more rows: load-more turns off
 * and the footer shows the end label. More than 0 keeps load-more on.
 */
public abstract class ScrollBase<T extends AbsListView> extends LinearLayout implements AbsListView.OnScrollListener {
	private static final float FRICTION = 2.0f;
	private static final int STATE_PULL = 0;
	private static final int STATE_RELEASE = 1;
	private static final int STATE_REFRESHING = 2;

	boolean isLoadingMore = false;
	boolean isLoadMoreDisabled = false;
	ScrollRefreshListener loadListener;
	LoadMoreListener loadMoreListener;

	final T refreshableView;
	final RefreshHeaderView headerView;
	final StatusView statusView;

	private final Handler handler = new Handler();
	private SmoothScroller smoothScroller;
	private final int touchSlop;
	private final int headerHeight;
	private int state = STATE_PULL;
	private boolean refreshEnabled = true;
	private boolean isBeingDragged = false;
	private float initialY;
	private float lastY;
	private float lastX;
	private int askedFirst = -1;
	private int askedTotal = -1;

	public ScrollBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		headerView = new RefreshHeaderView(context, 0);
		addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerHeight = headerView.getMeasuredHeight();
		setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());

		// The inner list reads the same XML attributes (divider, numColumns...); it stays visible
		// and this layout's visibility is the one callers switch.
		refreshableView = createRefreshableView(context, attrs);
		refreshableView.setVisibility(View.VISIBLE);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
		refreshableView.setOnScrollListener(this);

		statusView = new StatusView(context);
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(ScrollRefreshListener listener) {
		loadListener = listener;
	}

	public void setRefreshEnabled(boolean enabled) {
		refreshEnabled = enabled;
		if (enabled) {
			headerView.enable();
		} else {
			headerView.disable();
		}
	}

	/**
	 * Shows the header spinning, as after a pull. The caller starts the load itself.
	 */
	public void startRefreshing() {
		if (refreshEnabled && state != STATE_REFRESHING) {
			state = STATE_REFRESHING;
			headerView.showLoading();
			smoothScrollTo(-headerHeight);
		}
	}

	public void onRefreshComplete(int more) {
		resetHeader();
		finishLoadMore(more);
	}

	public void onRefreshFailed() {
		resetHeader();
	}

	public void startLoadingMore() {
		isLoadingMore = true;
		statusView.showLoading();
	}

	public void finishLoadMore(int more) {
		isLoadingMore = false;
		askedFirst = -1;
		isLoadMoreDisabled = more == 0;
		if (isLoadMoreDisabled) {
			statusView.showEnd();
		} else {
			statusView.reset();
		}
	}

	public void onLoadMoreFailed() {
		isLoadingMore = false;
		statusView.showError();
	}

	public void resetLoadMore() {
		isLoadingMore = false;
		askedFirst = -1;
		isLoadMoreDisabled = false;
		statusView.reset();
	}

	/**
	 * Reached through the inner list's setEmptyView. A view without a parent takes the list's
	 * place in this layout while the list is empty.
	 */
	public void setEmptyView(View emptyView) {
		if (emptyView.getParent() == null) {
			addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
		}
		((EmptyViewSetter) refreshableView).setEmptyViewDirect(emptyView);
	}

	final void setHeaderScroll(int y) {
		scrollTo(0, y);
	}

	private void resetHeader() {
		state = STATE_PULL;
		headerView.showPullText();
		smoothScrollTo(0);
	}

	private void smoothScrollTo(int y) {
		if (smoothScroller != null) {
			smoothScroller.stop();
		}
		if (getScrollY() != y) {
			smoothScroller = new SmoothScroller(this, handler, getScrollY(), y);
			handler.post(smoothScroller);
		}
	}

	private boolean isReadyForPull() {
		if (refreshableView.getFirstVisiblePosition() != 0) {
			return false;
		}
		View first = refreshableView.getChildAt(0);
		return first == null || first.getTop() >= refreshableView.getPaddingTop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!refreshEnabled || state == STATE_REFRESHING) {
			return false;
		}
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_DOWN) {
			initialY = lastY = event.getY();
			lastX = event.getX();
			isBeingDragged = false;
		} else if (action == MotionEvent.ACTION_MOVE) {
			float dy = event.getY() - lastY;
			if (!isBeingDragged && dy > touchSlop && dy > Math.abs(event.getX() - lastX) && isReadyForPull()) {
				isBeingDragged = true;
			}
		} else {
			isBeingDragged = false;
		}
		return isBeingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isBeingDragged) {
			return false;
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_MOVE:
			lastY = event.getY();
			pullEvent();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			isBeingDragged = false;
			if (state == STATE_RELEASE) {
				startRefreshing();
				if (loadListener != null) {
					loadListener.onRefresh();
				}
			} else {
				smoothScrollTo(0);
			}
			break;
		default:
			break;
		}
		return true;
	}

	private void pullEvent() {
		int newY = Math.round(Math.min(initialY - lastY, 0) / FRICTION);
		setHeaderScroll(newY);
		if (state == STATE_PULL && -newY > headerHeight) {
			state = STATE_RELEASE;
			headerView.showRelease();
		} else if (state == STATE_RELEASE && -newY <= headerHeight) {
			state = STATE_PULL;
			headerView.showPullDown();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * The last row in sight asks for more, once there are rows (the footer alone does not count);
	 * after a failed load, only a move or new rows ask again (not every relayout).
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem + visibleItemCount < totalItemCount) askedFirst = -1; // moved off the end
		if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && hasRows()
				&& (firstVisibleItem != askedFirst || totalItemCount != askedTotal)) {
			askedFirst = firstVisibleItem;
			askedTotal = totalItemCount;
			loadMoreListener.onLoadMore();
		}
	}

	private boolean hasRows() {
		ListAdapter adapter = refreshableView.getAdapter();
		if (adapter instanceof WrapperListAdapter) {
			adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
		}
		return adapter != null && adapter.getCount() > 0;
	}
}
