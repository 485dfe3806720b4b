/*
 * Drives the car series list for one brand. The constructor sets up the title bar, list view,
 * loading state view and adapter in that order, then starts a fetch through SeriesApi.
 * SeriesFetchCallback turns the result into groups with toGroups and switches the list, empty and
 * error states, and ReloadCallback runs loadData again on retry. The groups list is owned here and
 * shared with the adapter and the fetch callback.
 */
package com.elrara.apps.carfans.findcar.series;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.findcar.series.item.ItemType;
import com.elrara.apps.carfans.findcar.series.item.data.BrandItem;
import com.elrara.apps.carfans.findcar.series.item.data.GroupItem;
import com.elrara.apps.carfans.findcar.series.model.CarSeries;
import com.elrara.apps.carfans.findcar.series.model.Factory;
import com.elrara.apps.carfans.findcar.series.model.SeriesApi;
import com.elrara.libs.common.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesView {
    /**
     * The adapter holds this same instance, so it is changed in place rather than replaced.
     */
    List<GroupItem> groups = new ArrayList<>();
    CarSeriesAdapter adapter;
    private String brandId;
    private LoadingStateView statusView;
    private ListView listView;
    private TitleBar titleBar;

    /**
     * brandId is placed in the request path as is.
     */
    public CarSeriesView(View root, String brandId) {
        this.brandId = brandId;
        initViews(root);
    }

    private void initViews(View root) {
        initTitleBar(root);

        initListView(root);

        initStatusView(root);

        // Runs after the list view is found, because the adapter is attached to it.
        initAdapter();

        // Runs last, because showLoading needs the status view and the list view.
        loadData(root.getContext().getApplicationContext());
    }

    private void initTitleBar(View root) {
        titleBar = new TitleBar(root);
        titleBar.getTitleView().setText("选择车系");
    }

    private void initListView(View root) {
        listView = (ListView) root.findViewById(R.id.find_car_series_list);
    }

    private void initStatusView(View root) {
        // A failure here is printed and skipped, so the screen still builds without a working
        // status view.
        try {
            statusView = new LoadingStateView(root.findViewById(R.id.find_car_loading_state_view));
            statusView.setErrorText(root.getContext().getString(R.string.network_not_available));
            statusView.setRetryCallback(new ReloadCallback(this, root));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBackClickListener(View.OnClickListener listener) {
        titleBar.setOnBackClickListener(listener);
    }

    private void initAdapter() {
        adapter = new CarSeriesAdapter(groups);
        listView.setAdapter(adapter);
    }

    void loadData(final Context context) {
        // Hides the list and shows the loading state both on first load and on each retry.
        showLoading();

        SeriesApi.fetchSeries(context, brandId, new SeriesFetchCallback(this));
    }

    private void showLoading() {
        statusView.showLoading();
        listView.setVisibility(View.GONE);
    }

    /**
     * Each Factory becomes one group titled with its name; each of its series becomes a BrandItem
     * child whose click opens that series. Two factories with three and zero series give two
     * groups with three and zero children.
     */
    static List<GroupItem> toGroups(List<Factory> factories) {
        List<GroupItem> items = new ArrayList<>();
        for (Factory factory : factories) {
            List<ItemType> children = new ArrayList<>();
            for (CarSeries series : factory.getModels()) {
                children.add(new BrandItem(series, new SeriesItemClickListener(series)));
            }
            items.add(new GroupItem(factory.getName(), children));
        }
        return items;
    }

    final void showEmpty() {
        statusView.showEmpty();
        listView.setVisibility(View.GONE);
    }

    final void showError() {
        statusView.showError();
        listView.setVisibility(View.GONE);
    }

    final void showList() {
        statusView.showContent();
        listView.setVisibility(View.VISIBLE);
    }
}
