package com.elrara.apps.carfans.findcar.series.info;

import com.elrara.apps.carfans.common.view.scroll.ScrollRefreshListener;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderListView;

/**
 * Pull-to-refresh reloads the series in place. The presenter turns refresh off, so this runs only
 * if it is enabled again.
 */
class RefreshListener implements ScrollRefreshListener {
    final SeriesInfoPresenter presenter;

    RefreshListener(SeriesInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // 重新加载
        PinnedHeaderListView listView = presenter.listView.getRefreshableView();
        presenter.reload(listView.getContext());
    }

    @Override
    public void onLoadMore() {

    }
}
