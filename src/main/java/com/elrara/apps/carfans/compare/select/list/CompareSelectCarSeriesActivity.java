/*
 * Second selection step: loads the series of one brand, grouped by factory, into a pinned-header
 * list. The brand id and CarSelectAction come from the intent. loadData fetches through
 * SeriesApi.fetchSeries, and CompareSelectSeriesDataCallback refills factories and notifies
 * adapter. Tapping a series row opens CompareSelectCarTypeActivity with the handler passed along.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.compare.action.CarSelectAction;
import com.elrara.apps.carfans.compare.entity.CarFactory;
import com.elrara.apps.carfans.findcar.series.model.SeriesApi;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;

public class CompareSelectCarSeriesActivity extends BaseCompareSelectListActivity {

    private String carBrandId;
    CarSelectAction carTypeHandler;

    /**
     * Built in bindBottomView, which the base class calls before loadData uses this view.
     */
    LoadingStateView emptyStateView;
    List<CarFactory> factories = new ArrayList<CarFactory>();
    SeriesPinnedAdapter adapter;

    public static void start(Activity activity, String carBrandId, CarSelectAction carTypeHandler) {
        Intent intent = new Intent(activity, CompareSelectCarSeriesActivity.class);
        intent.putExtra("carBrandId", carBrandId);
        // The handler travels on as a Serializable extra to each later screen.
        intent.putExtra("carTypeHandler", carTypeHandler);
        activity.startActivity(intent);
    }

    @Override
    protected void readIntentData() {
        carBrandId = getIntent().getStringExtra("carBrandId");
        carTypeHandler = (CarSelectAction) getIntent().getSerializableExtra("carTypeHandler");
    }

    @Override
    protected String getTitleText() {
        return "选择车系";
    }

    @Override
    protected PinnedHeaderBaseAdapter createAdapter() {
        // The adapter wraps factories itself, so the data callback refills that list in place and
        // then notifies.
        adapter = new SeriesPinnedAdapter(factories);
        return adapter;
    }

    @Override
    protected AdapterView.OnItemClickListener createItemClickListener() {
        return new CompareSelectCarSeriesItemListener(this);
    }

    @Override
    protected void loadData() {
        emptyStateView.showLoading();
        // The result reaches this screen only through the callback, which updates emptyStateView,
        // factories and adapter.
        SeriesApi.fetchSeries(this, carBrandId, new CompareSelectSeriesDataCallback(this));
    }

    @Override
    protected void bindBottomView(View bottomView) {
        try {
            emptyStateView = new LoadingStateView(bottomView);
            emptyStateView.setRetryCallback(new CompareSelectSeriesRetryListener(this));
            // The view first shows its error state; loadData, which runs right after setupViews,
            // switches it to loading.
            emptyStateView.showError();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
