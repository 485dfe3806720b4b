/*
 * Screen that hosts the condition search. start packs the chip to open with into the launch
 * intent, and onCreate reads it back, using 0 when it is absent, inflates the layout and hands the
 * window's decor view to ConditionController, which finds its views there.
 */
package com.elrara.apps.carfans.findcar.condition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrara.apps.carfans.R;
import com.elrara.libs.common.BaseActivity;

public class ConditionFindCarActivity extends BaseActivity {

    private static final String KEY_INIT_TAB = "key_init_tab";
    private ConditionController controller;

    public static void start(Context context, int initTab) {
        Intent intent = new Intent(context, ConditionFindCarActivity.class);
        intent.putExtra(KEY_INIT_TAB, initTab);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_find_car_by_condition);
        // Must follow setContentView so the controller can find its views by id.
        initController();
    }

    private void initController() {
        controller = new ConditionController(getWindow().getDecorView(),
                getIntent().getIntExtra(KEY_INIT_TAB, 0));
        controller.setCloseListener(new CloseClickListener(this));
    }

}
