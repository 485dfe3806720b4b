/*
 * The car series version of the collection screen, built like the article one. offset and total
 * drive paging, and removals go out as one comma-joined string of series ids. A stored flag read
 * in onResume triggers a full reload. Each request gets a new CarSeriesRefreshCallback,
 * CarSeriesLoadMoreCallback, CancelCollectionCallback or ClearCollectionCallback built around this
 * activity.
 */
package com.elrara.apps.carfans.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.common.dialog.LoadingDialog;
import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.login.LoginInfo;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.List;

public class MyCarSeriesCollectionActivity extends BaseMyCollectionActivity {
    private LoginManager login;
    /**
     * Start index sent with the next page request; it is 0 before the first reply.
     */
    int offset;
    /**
     * Series count from the server; it is reset to 0 on each full reload.
     */
    int total;

    public static void start(Activity startActivity) {
        Intent intent = new Intent(startActivity, MyCarSeriesCollectionActivity.class);
        startActivity.startActivity(intent);
    }

    @Override
    protected void initPlaceholder(View placeholderView) {
        try {
            emptyView = new LoadingStateView(placeholderView);
            // Reuses the article empty image; only the texts and the retry listener differ from
            // the article screen.
            emptyView.setImage(R.drawable.empty_article);
            emptyView.setHintText("");
            emptyView.setEmptyText("暂无收藏车系");
            emptyView.setErrorText(getString(R.string.no_network_unused));
            emptyView.setRetryCallback(new CarSeriesRetryListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initLogin() {
        login = LoginManager.getInstance(this);
    }

    @Override
    protected CollectionAdapter createAdapter() {
        return new CarSeriesAdapter(items, selectedItems);
    }

    @Override
    protected void openItem(CollectionItem item) {
        CarSeriesItem carSeriesItem = (CarSeriesItem) item;
        CarSeriesInfoActivity.start(this, carSeriesItem.getId());
    }

    @Override
    protected void loadData() {
        // Resetting both counters makes the request ask for the first page, and clears the paging
        // values left by the earlier list.
        offset = 0;
        total = 0;
        this.emptyView.showLoading();
        this.listView.resetLoadMore();
        CollectionApi.loadCarSeries(this, login.getUserInfo().getUserId(), login.getUserInfo().getToken(), offset,
                new CarSeriesRefreshCallback(this));
    }

    @Override
    protected void loadMore() {
        // Continues from the offset held on this activity.
        CollectionApi.loadCarSeries(this, login.getUserInfo().getUserId(), login.getUserInfo().getToken(), offset,
                new CarSeriesLoadMoreCallback(this));
    }

    @Override
    protected void deleteItems(List<CollectionItem> items) {
        // An empty selection shows a hint toast and sends nothing.
        if (items.size() <= 0) {
            ToastHelper.show(this, "(⊙ｏ⊙)您还没有选择车型哦~");
            return;
        }
        LoadingDialog.show(this, "正在取消收藏...");
        LoginInfo me = LoginManager.getInstance(this).getUserInfo();
        // The selection list itself goes to the callback, together with the joined id string.
        CollectionApi.removeCarSeries(this, me.getUserId(), me.getToken(), buildIdString(items),
                new CancelCollectionCallback(this, items));
    }

    @Override
    protected void clearAll() {
        LoadingDialog.show(this, "正在清空收藏...");
        LoginInfo me = LoginManager.getInstance(this).getUserInfo();
        // Only ids of the loaded items are sent; series on pages not fetched yet are not part of
        // this request.
        CollectionApi.removeCarSeries(this, me.getUserId(), me.getToken(), buildIdString(this.items),
                new ClearCollectionCallback(this));
    }

    /**
     * Joins ids the same way as the article screen but reads CarSeriesItem ids, so ids 3 and 8
     * give "3,8".
     */
    private String buildIdString(List<CollectionItem> items) {
        StringBuilder idStringBuilder = new StringBuilder();
        for (int i = 0; i < items.size(); ++i) {
            CarSeriesItem item = (CarSeriesItem) items.get(i);
            idStringBuilder.append(item.getId());
            if (i != (items.size() - 1)) {
                idStringBuilder.append(",");
            }
        }
        return idStringBuilder.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the car series flag is set, the list is emptied and reloaded from offset 0. The
        // flag then goes back to false so the reload happens once.
        boolean flag = CollectionApi.isCarSeriesCancelFlag(this);
        if (flag) {
            this.editButton.setVisibility(View.GONE);
            this.items.clear();
            adapter.notifyDataSetChanged();
            loadData();
            CollectionApi.setCarSeriesCancelFlag(this, false);
        }
    }
}
