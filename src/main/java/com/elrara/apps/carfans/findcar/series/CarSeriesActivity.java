/*
 * Screen that lists the car series of one brand. start puts the brand id into the launching
 * intent. onCreate sets the layout, reads the id back under the same extra key, and builds a
 * CarSeriesView over the window's decor view. That view loads the data and gets the back listener
 * that finishes this activity.
 */
package com.elrara.apps.carfans.findcar.series;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrara.apps.carfans.R;
import com.elrara.libs.common.BaseActivity;

public class CarSeriesActivity extends BaseActivity {

    public static void start(Context context, String brandId) {
        Intent i = new Intent(context, CarSeriesActivity.class);
        // The key must match the one read in loadSeries, or the view receives a null brand id.
        i.putExtra("KeyFindCarBrandEntity", brandId);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_car_activity_series);
        loadSeries();
    }

    private void loadSeries() {
        Intent i = getIntent();
        String brandId = i.getStringExtra("KeyFindCarBrandEntity");
        // The view is not stored in a field; its listeners and the list adapter keep it in use.
        new CarSeriesView(getWindow().getDecorView(), brandId)
                .setBackClickListener(new BackClickListener(this));
    }
}
