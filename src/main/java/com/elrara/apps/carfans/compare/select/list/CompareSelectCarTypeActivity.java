/*
 * Third selection step: loads the car types of one series into a pinned-header list. It follows
 * the same pattern as the series screen. carTypes is wrapped by CarTypePinnedAdapter,
 * CarTypeDataCallback receives the load result and CarTypeRefreshListener retries. The SeriesApi
 * used here comes from the findcar.series.info.model package, not the one the series screen
 * imports.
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
import com.elrara.apps.carfans.compare.entity.CarCategory;
import com.elrara.apps.carfans.findcar.series.info.model.SeriesApi;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;

public class CompareSelectCarTypeActivity extends BaseCompareSelectListActivity {

    private String carSeriesId;
    CarSelectAction carTypeHandler;
    String seriesName;

    /**
     * Passed to the adapter in createAdapter, so a refresh must change this list in place rather
     * than replace it.
     */
    List<CarCategory> carTypes = new ArrayList<CarCategory>();
    LoadingStateView emptyStateView;
    CarTypePinnedAdapter adapter;

    public static void start(Activity activity, String carSeriesId, CarSelectAction carTypeHandler) {
        Intent intent = new Intent(activity, CompareSelectCarTypeActivity.class);
        intent.putExtra("carSeriesId", carSeriesId);
        intent.putExtra("carTypeHandler", carTypeHandler);
        activity.startActivity(intent);
    }

    @Override
    protected void readIntentData() {
        carSeriesId = getIntent().getStringExtra("carSeriesId");
        carTypeHandler = (CarSelectAction) getIntent().getSerializableExtra("carTypeHandler");
    }

    @Override
    protected String getTitleText() {
        return "选择车型    ";
    }

    @Override
    protected PinnedHeaderBaseAdapter createAdapter() {
        adapter = new CarTypePinnedAdapter(carTypes);
        return adapter;
    }

    @Override
    protected AdapterView.OnItemClickListener createItemClickListener() {
        return new CarTypeItemClickListener(this);
    }

    @Override
    protected void loadData() {
        emptyStateView.showLoading();
        // emptyStateView must already exist here; bindBottomView creates it during setupViews,
        // before the base class calls loadData.
        SeriesApi.loadSeries(this, carSeriesId, new CarTypeDataCallback(this));
    }

    @Override
    protected void bindBottomView(View bottomView) {
        try {
            emptyStateView = new LoadingStateView(bottomView);
            emptyStateView.setRetryCallback(new CarTypeRefreshListener(this));
            // Starts in the error state; loadData immediately switches it to loading.
            emptyStateView.showError();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
