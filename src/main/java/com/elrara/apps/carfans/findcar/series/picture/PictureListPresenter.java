/*
 * Drives the series picture list screen. The constructor sets up the title bar, finds the list,
 * wraps the state container in a LoadingStateView with a retry hook, and then starts loading at
 * once. loadPictures shows the loading state and requests pictures through CarPictureApi, and
 * PictureLoadCallback later calls showContent, showEmpty, showError or showPictures. showContent
 * makes the list visible, while each other state method hides it.
 */
package com.elrara.apps.carfans.findcar.series.picture;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.findcar.series.picture.data.CarPictureApi;
import com.elrara.apps.carfans.findcar.series.picture.data.PictureType;
import com.elrara.libs.common.titlebar.TitleBar;

import java.util.List;

class PictureListPresenter {
    private ListView listView;
    private String seriesId;
    private String seriesName;

    PictureListPresenter(View rootView, String seriesId, String seriesName) {
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        setupViews(rootView);
    }

    private void setupViews(View rootView) {
        initTitleBar(rootView);
        // The list must be found before loading starts, because showLoading hides it.
        findListView(rootView);
        // stateView must exist before loadPictures, because loadPictures calls showLoading on it.
        initStateView(rootView);
        loadPictures(rootView.getContext());
    }

    private void initTitleBar(View rootView) {
        TitleBar titleBar = new TitleBar(rootView);
        titleBar.getTitleView().setText("图片");
        // Back clicks finish the Activity that owns the title bar.
        titleBar.setOnBackClickListener(new BackClickListener(this));
    }

    private void findListView(View rootView) {
        listView = (ListView) rootView.findViewById(R.id.series_pictures_listview);
    }

    private void initStateView(View rootView) {
        try {
            stateView = new LoadingStateView(rootView.findViewById(R.id.state_container));
            stateView.setRetryCallback(new ReloadCallback(this, rootView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LoadingStateView stateView;

    void loadPictures(Context context) {
        showLoading();
        CarPictureApi.requestPictures(context, seriesId, new PictureLoadCallback(this));
    }

    void showPictures(List<PictureType> pictures) {
        // Each successful load builds a new adapter that replaces any previous one, for example
        // after a retry.
        SeriesPictureAdapter adapter = new SeriesPictureAdapter(pictures, seriesId, seriesName);
        listView.setAdapter(adapter);
    }

    private void showLoading() {
        stateView.showLoading();
        listView.setVisibility(View.GONE);
    }

    final void showEmpty() {
        stateView.showEmpty();
        listView.setVisibility(View.GONE);
    }

    final void showError() {
        stateView.showError();
        listView.setVisibility(View.GONE);
    }

    final void showContent() {
        stateView.showContent();
        listView.setVisibility(View.VISIBLE);
    }
}
