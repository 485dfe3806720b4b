/*
 * Shows the article list in a pull-to-refresh list that loads the first time the fragment is both
 * visible and has its view. loadData builds the list, wires the adapter, shows any items the list
 * already holds, then calls refresh for offset 0. Replies come back through ListLoadCallback and
 * ListMoreCallback to onDataRefreshed or onDataAppended and the matching failure handlers. The
 * offset field keeps the server's next offset for loadMore. The LoadingStateView covers the
 * loading, empty and error states and hides the list while one of them shows.
 */
package com.elrara.apps.carfans.article.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.common.cache.ArticleListCache;
import com.elrara.apps.carfans.common.view.scroll.ScrollListView;
import com.elrara.libs.common.titlebar.TitleBar;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.List;

public class ArticleListFragment extends Fragment {
	private boolean loaded = false;
	private boolean viewCreated = false;

	private View rootView;
	private ScrollListView listView;
	private LoadingStateView emptyStateHelper;

	private ArticleListAdapter adapter;
	List<ArticleListItemEntity> articleList;
	private ArticleListApi api;

	private int offset = 0;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// setUserVisibleHint can be called before onCreateView, so viewCreated keeps loadData off
		// views that do not exist yet, and loaded stops a second load.
		if (isVisibleToUser && !loaded && viewCreated) {
			loadData();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		inflateRoot(inflater, container);
		viewCreated = true;
		// This covers the case where the fragment was already visible before its view was created.
		if (getUserVisibleHint()) {
			loadData();
		}
		return rootView;
	}

	private void inflateRoot(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.article_list_fragment, container, false);

		initHeaderView();
		initEmptyStateView();
	}

	private void initHeaderView() {
		TitleBar titleBar = new TitleBar(rootView);
		titleBar.getTitleView().setText(getString(R.string.mine_favorite_article_text));
		titleBar.getRightView().setVisibility(View.GONE);
	}

	private void initEmptyStateView() {
		View contentView = rootView.findViewById(R.id.content_layout);
		try {
			emptyStateHelper = new LoadingStateView(contentView);
			emptyStateHelper.setEmptyText(getString(R.string.common_empty_info));
			emptyStateHelper.setErrorText(getString(R.string.network_error));
			emptyStateHelper.setRetryCallback(new ListEmptyRetryListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadData() {
		this.loaded = true;
		// The list is an ArticleListCache; showCachedList shows it at once if this freshly built
		// list already holds items.
		this.articleList = new ArticleListCache<ArticleListItemEntity>(getActivity(), "article_list", 100);
		this.api = new ArticleListApi(getActivity());
		// initListView must run after articleList is assigned, because the adapter keeps a
		// reference to that list.
		initListView();

		showCachedList();
		refresh();
	}

	private void initListView() {
		listView = (ScrollListView) rootView.findViewById(R.id.article_list);
		listView.setOnRefreshListener(new ListRefreshListener(this));

		listView.getRefreshableView().setOnItemClickListener(new ItemClickListener(this));

		adapter = new ArticleListAdapter(getActivity(), articleList);
		listView.getRefreshableView().setAdapter(adapter);
	}

	final void refresh() {
		// The loading state appears only when there is nothing to show; cached rows stay visible
		// during the request.
		checkEmptyState();
		listView.startRefreshing();
		api.requestPage(0, new ListLoadCallback(this));
	}

	void onDataRefreshed(List<ArticleListItemEntity> list, int offset, int total) {
		// The server's offset is kept so that the next loadMore continues from there.
		this.offset = offset;

		articleList.clear();
		articleList.addAll(list);
		adapter.notifyDataSetChanged();

		// 1 when more pages remain
		listView.onRefreshComplete(offset != total ? 1 : 0);
		if (articleList.size() > 0) {
			showListState();
		} else {
			showEmptyState();
		}
	}

	final void onRefreshFailure() {
		ToastHelper.show(getActivity(), getString(R.string.network_error));
		listView.onRefreshFailed();
		// When rows are already showing, a failed refresh keeps them visible; only an empty list
		// switches to the error state.
		if (articleList.size() <= 0) {
			showErrorState();
		}
	}

	final void loadMore() {
		listView.startLoadingMore();
		api.requestPage(offset, new ListMoreCallback(this));
	}

	void onDataAppended(List<ArticleListItemEntity> list, int offset, int total) {
		this.offset = offset;

		// New rows are appended after the existing ones; the empty, error or list state is not
		// changed here.
		articleList.addAll(list);
		adapter.notifyDataSetChanged();
		listView.finishLoadMore(offset != total ? 1 : 0);
	}

	final void onLoadMoreFailure() {
		ToastHelper.show(getActivity(), getString(R.string.network_error));
		listView.onLoadMoreFailed();
	}

	private void showCachedList() {
		if (articleList != null && articleList.size() > 0) {
			showListState();
		}
	}

	private void checkEmptyState() {
		if (articleList != null && articleList.size() <= 0) {
			showLoadingState();
		}
	}

	private void showLoadingState() {
		// emptyStateHelper is null if its construction threw; then the state switch is skipped and
		// the list keeps its current visibility.
		if (emptyStateHelper != null) {
			emptyStateHelper.showLoading();
			listView.setVisibility(View.GONE);
		}
	}

	private void showErrorState() {
		if (emptyStateHelper != null) {
			emptyStateHelper.showError();
			listView.setVisibility(View.GONE);
		}
	}

	private void showEmptyState() {
		if (emptyStateHelper != null) {
			emptyStateHelper.showEmpty();
			listView.setVisibility(View.GONE);
		}
	}

	private void showListState() {
		if (emptyStateHelper != null) {
			emptyStateHelper.showContent();
			listView.setVisibility(View.VISIBLE);
		}
	}
}
