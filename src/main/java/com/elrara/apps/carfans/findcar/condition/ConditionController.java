/*
 * Runs the condition search screen: it wires the title bar, condition chips, filter panel, result
 * list and loading/empty/error view, then asks CarSeriesApi for car series matching the current
 * filter. The first load, refresh and load-more each pass a SearchParams and a different callback
 * class, and those callbacks write back into the shared fields here (items, searchParams, list
 * state). items is the very list the adapter reads, so code that changes it must call
 * notifyDataSetChanged afterwards. Filter changes go through applyParams before refresh, and
 * refresh swaps in new params only when its request succeeds.
 */
package com.elrara.apps.carfans.findcar.condition;

import android.content.Context;
import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.common.view.scroll.ScrollListView;
import com.elrara.apps.carfans.findcar.condition.series.CarSeries;
import com.elrara.apps.carfans.findcar.condition.series.CarSeriesApi;
import com.elrara.apps.carfans.findcar.condition.series.SearchParams;
import com.elrara.apps.carfans.findcar.condition.result.item.CarSeriesItem;
import com.elrara.apps.carfans.findcar.condition.result.item.ItemHolderFactory;
import com.elrara.apps.carfans.findcar.condition.ui.tab.ConditionBar;
import com.elrara.apps.carfans.findcar.condition.ui.tab.ConditionFormatter;
import com.elrara.apps.carfans.findcar.condition.result.CountToast;
import com.elrara.apps.carfans.findcar.condition.panel.ConditionSelection;
import com.elrara.apps.carfans.findcar.condition.panel.ConditionSelector;
import com.elrara.libs.common.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ConditionController {

    ScrollListView listView;
    ConditionAdapter adapter;
    ConditionSelector filterPanel;
    CountToast countBar;
    ConditionBar conditionBar;

    /**
     * Holds the filter plus the paging counts offset and total that load-more keeps using;
     * RefreshCallback replaces it with a copy after a successful refresh.
     */
    SearchParams searchParams = new SearchParams();

    List<ItemHolderFactory> items = new ArrayList<ItemHolderFactory>();

    private TitleBar titleBar;

    private LoadingStateView emptyView;

    public ConditionController(View view, int initTab) {
        // Set before bindViews because loadFirstPage reads it to pick the starting chip, even
        // though the field is declared at the bottom of the class.
        this.initTab = initTab;
        bindViews(view);
    }

    private void bindViews(View view) {
        // Order matters: the adapter needs listView from initViews, and the first load needs the
        // chip bar, panel and empty view already built.
        initViews(view);
        initFilterPanel(view);
        initAdapter();
        loadFirstPage(view.getContext().getApplicationContext());
    }

    private void initViews(View view) {
        initTitle(view);
        initConditionBar(view);
        initListView(view);
        initCountBar(view);
        initEmptyView(view);
    }

    private void initTitle(View view) {
        titleBar = new TitleBar(view);
        titleBar.getTitleView().setText("条件筛选");
    }

    public void setCloseListener(View.OnClickListener listener) {
        titleBar.setOnBackClickListener(listener);
    }

    private void initListView(View view) {
        listView = (ScrollListView) view.findViewById(R.id.list_view);
        listView.setOnRefreshListener(new RefreshListener(this, view));
    }

    private void initCountBar(View view) {
        countBar = new CountToast(view);
    }

    private void initConditionBar(View view) {
        conditionBar = new ConditionBar(view);
        conditionBar.setOnChipSelectedListener(new TabSelectListener(this));
    }

    private void initEmptyView(View view) {
        try {
            emptyView = new LoadingStateView(view.findViewById(R.id.empty_view));
            emptyView.setImage(R.drawable.default_search_bg);
            emptyView.setEmptyText("(⊙ｏ⊙)未找到符合条件的车系");
            emptyView.setErrorText(view.getContext().getString(R.string.uc_notice_updata_error));
            // A retry from the error state reruns the whole first-page load.
            emptyView.setRetryCallback(new RetryListener(this, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFilterPanel(View view) {
        filterPanel = new ConditionSelector(view);
        // Closing the panel only clears the chip highlight; a new selection goes through
        // applyParams and a refresh.
        filterPanel.setDismissListener(new ResetListener(this));
        filterPanel.setListener(new FilterChangeListener(this, view));
    }

    /**
     * Chip 0 holds price, chip 1 level and chip 2 country. Price takes both a minimum and a
     * maximum from the price option.
     */
    void applyParams(ConditionSelection filter) {
        conditionBar.setChipText(
                0,
                ConditionFormatter.priceLabel(
                        filter.getPrice().getLabel()
                )
        );
        conditionBar.setChipText(
                1,
                ConditionFormatter.levelLabel(
                        filter.getLevel().getLabel()
                )
        );
        conditionBar.setChipText(
                2,
                ConditionFormatter.countryLabel(
                        filter.getNation().getLabel()
                )
        );

        // The level is sent by its name and the country by its id, while the chips above show
        // labels taken from the same options.
        searchParams.minPrice = filter.getPrice().getMinPrice();
        searchParams.maxPrice = filter.getPrice().getMaxPrice();
        searchParams.level = filter.getLevel().getName();
        searchParams.country = filter.getNation().getNationId();
    }

    private void initAdapter() {
        adapter = new ConditionAdapter(items);
        listView.getRefreshableView().setAdapter(adapter);
    }

    void loadFirstPage(Context context) {
        conditionBar.selectChip(initTab);
        conditionBar.clearSelection();
        showLoading();
        // Reads the panel's current selection, so a retry searches with the filter now shown; the
        // request then uses searchParams itself, not a copy, and SearchResultListener reads its
        // total afterwards.
        applyParams(filterPanel.getSelection());
        CarSeriesApi.loadCarSeries(context, searchParams, new SearchResultListener(this));
    }

    void refresh(Context context) {
        // Works on a copy with both counts at 0, so a new search starts from scratch. The
        // controller's params are replaced only when RefreshCallback succeeds, and a failed
        // request leaves them as they were.
        SearchParams newSearchParams = new SearchParams(searchParams);
        newSearchParams.offset = 0;
        newSearchParams.total = 0;
        // Reset before the list is replaced, so load-more state from the previous result does not
        // carry over.
        listView.resetLoadMore();
        listView.startRefreshing();
        CarSeriesApi.loadCarSeries(
                context,
                newSearchParams,
                new RefreshCallback(
                        this,
                        newSearchParams,
                        context
                )
        );
    }

    /**
     * Uses the live searchParams, so the request continues from its current offset and
     * LoadMoreCallback appends the rows.
     */
    void loadMore(Context context) {
        listView.startLoadingMore();
        CarSeriesApi.loadCarSeries(
                context,
                searchParams,
                new LoadMoreCallback(
                        this, context
                )
        );
    }

    /**
     * Wraps each series in a row item with a click listener for that series and adds it after the
     * existing rows; it does not notify the adapter, so each caller does that itself.
     */
    void appendItems(List<CarSeries> carSeriesList) {
        for(CarSeries carSeries : carSeriesList) {
            items.add(new CarSeriesItem(carSeries, new SeriesClickListener(this, carSeries)));
        }
    }

    /**
     * The four show methods pair a state of the empty view with list visibility; only showResults
     * makes the list visible.
     */
    private void showLoading() {
        emptyView.showLoading();
        listView.setVisibility(View.GONE);
    }

    void showEmpty() {
        emptyView.showEmpty();
        listView.setVisibility(View.GONE);
    }

    void showError() {
        emptyView.showError();
        listView.setVisibility(View.GONE);
    }

    void showResults() {
        emptyView.showContent();
        listView.setVisibility(View.VISIBLE);
    }

    private int initTab;
}
