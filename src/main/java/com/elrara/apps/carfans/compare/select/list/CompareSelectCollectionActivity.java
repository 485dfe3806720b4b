/*
 * Lists the logged-in user's collected series, page by page, for car selection. onCreate reads the
 * handler, finds the views, sets up the list and loading view, and then starts the first load.
 * loadCollections resets paging and loads with CollectionCarTypeCallback. loadMore requests from
 * the current offset with CollectionAppendCallback. offset, total, collections, adapter and
 * emptyStateView are package-private so those callbacks and the listeners can update them.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.common.view.scroll.ScrollListView;
import com.elrara.apps.carfans.common.view.scroll.ScrollRefreshListener;
import com.elrara.apps.carfans.compare.action.CarSelectAction;
import com.elrara.apps.carfans.mine.CarSeriesItem;
import com.elrara.apps.carfans.mine.CollectionApi;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBar;
import com.elrara.libs.login.LoginInfo;
import com.elrara.libs.login.LoginManager;

public class CompareSelectCollectionActivity extends BaseActivity {

    private TitleBar titleBar;
    private View emptyView;

    CarSelectAction carTypeHandler;

    ScrollListView listView;
    /**
     * Paging position sent with each request; only loadCollections changes it in this class,
     * resetting it to 0.
     */
    int offset;
    int total;
    CollectionAdapter adapter;
    /**
     * The adapter wraps this list, so callbacks must change it in place and then notify.
     */
    List<CarSeriesItem> collections = new ArrayList<CarSeriesItem>();
    LoadingStateView emptyStateView;

    private AdapterView.OnItemClickListener itemClickListener = new CollectionItemClickListener(this);
    private ScrollRefreshListener refreshListener = new CollectionScrollListener(this);
    private View.OnClickListener backClickListener = new CollectionBackClickListener(this);

    public static void start(Activity activity, CarSelectAction carTypeHandler) {
        Intent intent = new Intent(activity, CompareSelectCollectionActivity.class);
        intent.putExtra("carTypeHandler", carTypeHandler);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_select_collection);

        readIntentData();
        initViews();
        setupViews();
        // Must run after setupViews, because initEmptyView creates the emptyStateView that
        // loadCollections uses.
        loadCollections();
    }

    private void readIntentData() {
        carTypeHandler = (CarSelectAction) getIntent().getSerializableExtra("carTypeHandler");
    }

    private void initViews() {
        titleBar = new TitleBar(findViewById(R.id.compare_select_collection_title));
        listView = (ScrollListView) findViewById(R.id.compare_select_collection_items);
        emptyView = findViewById(R.id.compare_select_collection_bottom);
    }

    private void setupViews() {
        titleBar.getTitleView().setText("已收藏车系");
        titleBar.setOnBackClickListener(backClickListener);
        // Pull-to-refresh is turned off, but the refresh listener is still attached to the list.
        listView.setRefreshEnabled(false);
        listView.setOnRefreshListener(refreshListener);

        adapter = new CollectionAdapter(collections);
        listView.getRefreshableView().setAdapter(adapter);
        listView.getRefreshableView().setOnItemClickListener(itemClickListener);

        initEmptyView();
    }

    /**
     * A fresh load resets paging to the first page. loadMore sends the current offset with a
     * separate callback.
     */
    protected void loadCollections() {
        offset = 0;
        total = 0;
        emptyStateView.showLoading();

        // The brand screen adds the entry to this screen only when a user is logged in, which is
        // the path that starts it with user info present.
        LoginInfo loginInfo = LoginManager.getInstance(this).getUserInfo();
        listView.startRefreshing();
        // offset is always 0 here, because it was reset at the top of this method.
        CollectionApi.loadCarSeries(this, loginInfo.getUserId(), loginInfo.getToken(), offset, new CollectionCarTypeCallback(this));
    }

    protected void loadMore() {
        LoginInfo loginInfo = LoginManager.getInstance(this).getUserInfo();
        // Sends offset as it stands; this method does not advance it, so repeated calls without a
        // callback update request the same page.
        CollectionApi.loadCarSeries(this, loginInfo.getUserId(), loginInfo.getToken(), offset, new CollectionAppendCallback(this));
    }

    protected void initEmptyView() {
        try {
            emptyStateView = new LoadingStateView(emptyView);
            emptyStateView.setRetryCallback(new CollectionRefreshListener(this));
            // Shows the error state first; loadCollections then switches it to loading.
            emptyStateView.showError();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
