/*
 * Hosts the car parameter screen. start packs a car id and name into the launching intent, and
 * onCreate sets the layout and hands the window's root view plus those extras to a CarTypePanel,
 * which builds and loads everything.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrara.apps.carfans.R;
import com.elrara.libs.common.BaseActivity;

public class CarTypeDetailActivity extends BaseActivity {

    /**
     * These extra keys must match the ones read back in initPanel.
     */
    public static void start(Context context, String carId, String carName) {
        Intent intent = new Intent(context, CarTypeDetailActivity.class);
        intent.putExtra("car_id", carId);
        intent.putExtra("key_car_name", carName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_type_detail);

        initPanel();
    }

    private void initPanel() {
        CarTypePanel panel = new CarTypePanel(getWindow().getDecorView(),
                getIntent().getStringExtra("car_id"), getIntent().getStringExtra("key_car_name"));

        // The title bar's back action closes this activity.
        panel.setTitleAction(new FinishClickListener(this));
    }
}
