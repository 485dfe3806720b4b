/*
 * Screen for one car series' pictures. start packs the series id and name into the launching
 * Intent, and onCreate sets the layout, reads those values back and builds a PictureListPresenter,
 * which drives the screen from the decor view.
 */
package com.elrara.apps.carfans.findcar.series.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrara.apps.carfans.R;

/**
 * Shows the pictures of a car series, grouped by type.
 */
public class CarPictureListActivity extends Activity {


    public static void start(Context context, String seriesId, String seriesName) {
        Intent intent = new Intent(context, CarPictureListActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("series_name", seriesName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_series_pictures);
        // Must run after setContentView, because the presenter looks up its views in the inflated
        // layout.
        createPresenter();
    }

    private void createPresenter() {
        Intent intent = getIntent();
        String seriesId = intent.getStringExtra("series_id");
        String seriesName = intent.getStringExtra("series_name");
        // No reference to the presenter is kept here, and only the callbacks it registers on the
        // views refer to it.
        new PictureListPresenter(getWindow().getDecorView(), seriesId, seriesName);
    }



}
