/*
 * Series detail screen, started with a series id in an intent extra. It hands its content view and
 * that id to a presenter, which starts loading at once, and it wires the header back button to
 * finish the activity. On resume it reloads only when a flag read through PkViewPrefs asks for it
 * and the first load has succeeded.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.model.PkViewPrefs;
import com.elrara.libs.common.BaseActivity;

/**
 * 车系详情
 */
public class CarSeriesInfoActivity extends BaseActivity {

    private SeriesInfoPresenter presenter;

    public static void start(Context context, String seriesId) {
        Intent intent = new Intent(context, CarSeriesInfoActivity.class);
        intent.putExtra("KEY_CARDETAIL_SERIES_ENTITY", seriesId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_series_info);
        initPresenter();
    }

    private void initPresenter() {
        String seriesId = getIntent().getStringExtra("KEY_CARDETAIL_SERIES_ENTITY");
        presenter = new SeriesInfoPresenter(findViewById(android.R.id.content), seriesId);
        presenter.setHeaderClickListener(new FinishClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PkViewPrefs.shouldRefresh(getApplicationContext()) && presenter.isLoaded()) {
            presenter.reload(getApplicationContext());
            // The flag is cleared after reloading so that the next resume does not reload again.
            PkViewPrefs.setShouldRefresh(getApplicationContext(), false);
        }
    }
}
