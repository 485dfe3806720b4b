/*
 * Drives the picture grid of the detail screen. The constructor wires a PictureLoader, the title
 * bar, the grid and the loading panel, then requests the first page. FirstPageCallback,
 * NextPageCallback, ErrorRetryHandler and ScrollRefreshHandler call back into it to switch between
 * loading, empty, error and content states or to append pages. The pictures list is shared: the
 * adapter reads it and PictureClickListener passes it to the photo browser, so it is only extended
 * in place, never replaced.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.common.view.scroll.ScrollGridView;
import com.elrara.apps.carfans.findcar.series.picture.data.CarPicture;
import com.elrara.libs.common.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

class DetailController {
    private String seriesId;
    private String typeId;
    String seriesName;
    String typeName;
    ScrollGridView gridView;
    List<CarPicture> pictures;
    private PictureAdapter adapter;
    private PictureLoader loader;
    private LoadingStateView loadingState;

    DetailController(View aScopeView, String seriesId, String seriesName, String aTypeId, String typeName) {
        this.seriesId = seriesId;
        typeId = aTypeId;
        this.typeName = typeName;
        this.seriesName = seriesName;
        init(aScopeView);
    }

    /**
     * Order matters: the loader must exist and the grid and loading panel must be set up before
     * loadFirstPage, because showLoading touches both views and load uses the loader.
     */
    private void init(View aScopeView) {
        loader = new PictureLoader(aScopeView.getContext(), seriesId, typeId);
        setupHeader(aScopeView);
        setupGrid(aScopeView);
        setupLoadingState(aScopeView);
        loadFirstPage();
    }

    private void setupHeader(View aView) {
        TitleBar titleBar = new TitleBar(aView);
        titleBar.getTitleView().setText(typeName);
        titleBar.setOnBackClickListener(new BackClickListener(this));
    }

    private void setupGrid(View aView) {
        gridView = (ScrollGridView) aView.findViewById(R.id.gridView);
        gridView.setOnRefreshListener(new ScrollRefreshHandler(this));
        // Pull-to-refresh is off; only load-more at the end of the grid is used, which
        // ScrollRefreshHandler routes to loadNextPage.
        gridView.setRefreshEnabled(false);
        pictures = new ArrayList<CarPicture>();
        adapter = new PictureAdapter(pictures);
        gridView.getRefreshableView().setAdapter(adapter);
        gridView.getRefreshableView().setOnItemClickListener(new PictureClickListener(this));
    }

    final void loadFirstPage() {
        showLoading();
        loader.load(new FirstPageCallback(this));
    }

    /**
     * Adds to the same list the adapter was built with, so notifyDataSetChanged is enough to show
     * the new items without a new adapter.
     */
    void appendPictures(List<CarPicture> aData) {
        pictures.addAll(aData);
        adapter.notifyDataSetChanged();
    }

    /**
     * The loader sends its stored offset, which the previous response set, so this asks for the
     * page after the last one parsed.
     */
    final void loadNextPage() {
        gridView.startLoadingMore();
        loader.load(new NextPageCallback(this));
    }

    private void setupLoadingState(View aView) {
        try {
            loadingState = new LoadingStateView(aView.findViewById(R.id.loadingStatePanel));
            loadingState.setRetryCallback(new ErrorRetryHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoading() {
        loadingState.showLoading();
        gridView.setVisibility(View.GONE);
    }

    final void showEmpty() {
        loadingState.showEmpty();
        gridView.setVisibility(View.GONE);
    }

    final void showError() {
        loadingState.showError();
        gridView.setVisibility(View.GONE);
    }

    final void showContent() {
        loadingState.showContent();
        gridView.setVisibility(View.VISIBLE);
    }
}
