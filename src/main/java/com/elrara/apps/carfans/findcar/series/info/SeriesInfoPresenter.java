/*
 * Drives the series detail screen. It finds the header, list, compare bar, fly animator and
 * loading view under a root view, attaches the click listeners, and starts loading from the
 * constructor. Fields that are not private are shared with the listener and callback classes in
 * this package. The first load goes through loadData and a SeriesLoadCallback that picks the
 * loading, empty, error or content state, while later reloads only swap the list rows.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.common.view.scroll.ScrollSectionListView;
import com.elrara.apps.carfans.compare.select.CarTypeCache;
import com.elrara.apps.carfans.findcar.series.info.model.CarCategory;
import com.elrara.apps.carfans.findcar.series.info.model.CarItem;
import com.elrara.apps.carfans.findcar.series.info.model.SeriesApi;
import com.elrara.apps.carfans.findcar.series.info.model.SeriesDetail;
import com.elrara.apps.carfans.findcar.series.info.view.ItemViewHolder;
import com.elrara.apps.carfans.findcar.series.info.view.PlusOneAnimator;
import com.elrara.apps.carfans.findcar.series.info.view.TitleViewHolder;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowGroup;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowType;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.row.CarItemRow;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.row.CarRow;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.row.GroupRow;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.row.ListRow;
import com.elrara.apps.carfans.mine.CollectionApi;
import com.elrara.libs.login.LoginInfo;
import com.elrara.libs.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

public class SeriesInfoPresenter {
    ItemViewHolder header;
    ScrollSectionListView listView;
    private LoadingStateView loader;
    private List<RowGroup> items = new ArrayList<>();
    SeriesListAdapter adapter;
    CarRow seriesHeader;
    private String seriesId;
    TitleViewHolder compareBar;
    PlusOneAnimator flyAnimator;

    /**
     * Becomes true only after a first load that returned categories; the activity checks it before
     * reloading on resume.
     */
    boolean loaded = false;

    public SeriesInfoPresenter(View root, String seriesId) {
        init(root, seriesId);
    }

    private void init(View root, String seriesId) {
        this.seriesId = seriesId;
        initHeader(root, seriesId);
        initListView(root);
        initCompareBar(root);
        initFlyAnimator(root);
        initLoader(root, seriesId);
        initAdapter();
        // Loading must come last, since showLoading and the callbacks use header, loader, listView
        // and adapter.
        loadData(root.getContext(), seriesId);
    }

    private void initHeader(View root, String seriesId) {
        header = new ItemViewHolder(root);
        header.getTitleView().setText("车系信息");
        header.getBadgeView().setOnClickListener(new CollectClickListener(this, seriesId));
        header.getShareView().setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Lets the owning screen decide what the back button does; header exists by then because init
     * runs in the constructor.
     */
    public void setHeaderClickListener(View.OnClickListener listener) {
        header.getBackView().setOnClickListener(listener);
    }

    private void initListView(View root) {
        listView = (ScrollSectionListView) root.findViewById(R.id.sectionListview);
        listView.setRefreshEnabled(false);
        listView.setOnRefreshListener(new RefreshListener(this));
    }

    private void initCompareBar(View root) {
        compareBar = new TitleViewHolder(root);
        compareBar.setClickListener(new CompareClickListener(this));
    }

    private void initFlyAnimator(View root) {
        flyAnimator = new PlusOneAnimator(root);
    }

    private void initLoader(View root, String seriesId) {
        try {
            loader = new LoadingStateView(root.findViewById(R.id.loadingLayout));
            loader.setRetryCallback(new LoadRetryCallback(this, root, seriesId));
            loader.setEmptyText("没加载到数据哦，请重试");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        // The adapter keeps this same list object, so applyData must change it in place rather
        // than assign a new list.
        adapter = new SeriesListAdapter(items);
        listView.getRefreshableView().setAdapter(adapter);
    }

    /**
     * Shows the loading state, fetches favourite status only when logged in, resets the compare
     * count from the cache, and then requests the series; the reply lands in SeriesLoadCallback.
     */
    void loadData(Context context, String seriesId) {
        showLoading();
        loadCollectStatus(context, seriesId);
        refreshCompareCount(context);
        SeriesApi.loadSeries(context, seriesId, new SeriesLoadCallback(this, context));
    }

    private void loadCollectStatus(Context context, String seriesId) {
        LoginInfo info = LoginManager.getInstance(context).getUserInfo();
        if (info != null) {
            CollectionApi.loadCarSeriesCollectState((Activity) context,
                    info.getUserId(), info.getToken(), seriesId, new CollectStatusCallback(this));
        }
    }

    /**
     * Refreshes the compare count and re-requests the series without showing the loading state or
     * rechecking favourite status; SeriesListCallback then swaps in the new rows.
     */
    public void reload(Context context) {
        refreshCompareCount(context);
        SeriesApi.loadSeries(context, seriesId, new SeriesListCallback(this, context));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * seriesHeader must be set before buildItems, which puts it in the first group. Returns the
     * group count, e.g. 1 header group plus 3 categories gives 4.
     */
    final int applyData(Context context, SeriesDetail details, List<CarCategory> categories) {
        // Replaced on every call; the click listeners read this field at click time, so they see
        // the newest series name.
        seriesHeader = new CarRow(details, new PictureClickListener(this));
        // Refilled rather than replaced, and the adapter is then told to redraw.
        items.clear();
        items.addAll(buildItems(context, categories));
        adapter.notifyDataSetChanged();
        return items.size();
    }

    /**
     * Builds one header group holding only seriesHeader, then one group per category in the given
     * order; for example, two categories with 3 and 0 cars give three groups with 1, 3 and 0 rows.
     */
    private List<RowGroup> buildItems(Context context, List<CarCategory> categories) {
        List<RowGroup> items = new ArrayList<>();
        List<RowType> rows = new ArrayList<>();
        rows.add(seriesHeader);
        items.add(new ListRow(rows));

        for (CarCategory category : categories) {
            List<RowType> carRows = new ArrayList<>();
            for (CarItem carType : category.getCars()) {
                // Each row's check mark comes from the shared compare cache, so cars that were
                // already chosen show as checked.
                carType.setChecked(CarTypeCache.getInstance(context).containsId(carType.getCarId()));
                CarItemRow carRow = new CarItemRow(carType, new CarTypeClickListener(this, carType));
                // The row is passed to its own select listener so that the listener can check it
                // after adding the car.
                carRow.setSelectListener(new AddCompareClickListener(this, carType, carRow));
                carRows.add(carRow);
            }
            items.add(new GroupRow(category.getCategory(), carRows));
        }
        return items;
    }

    /**
     * The four state methods keep the badge, loading view and list in step: the badge and list are
     * visible only in the content state.
     */
    private void showLoading() {
        header.getBadgeView().setVisibility(View.INVISIBLE);
        loader.showLoading();
        listView.setVisibility(View.GONE);
    }

    final void showEmpty() {
        header.getBadgeView().setVisibility(View.INVISIBLE);
        loader.showEmpty();
        listView.setVisibility(View.GONE);
    }

    final void showError() {
        header.getBadgeView().setVisibility(View.INVISIBLE);
        loader.showError();
        listView.setVisibility(View.GONE);
    }

    final void showContent() {
        header.getBadgeView().setVisibility(View.VISIBLE);
        loader.showContent();
        listView.setVisibility(View.VISIBLE);
    }

    private void refreshCompareCount(Context context) {
        // Shows the number of cars in the shared compare cache as text; 5 stored cars show "5".
        compareBar.setCount(String.valueOf(CarTypeCache.getInstance(context).getEntities().size()));
    }
}
