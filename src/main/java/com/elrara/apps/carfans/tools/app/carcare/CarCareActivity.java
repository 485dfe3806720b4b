/*
 * Hosts the car-care input form. The whole screen is delegated to a CareController built over the
 * content root, either empty or restored from a CareDraft saved in the instance state. Activity
 * results go to the controller's item handler and then its brand handler. Before the activity may
 * be destroyed, the controller writes its model back under the same bundle key so it can be
 * rebuilt on recreation.
 */
package com.elrara.apps.carfans.tools.app.carcare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.care.form.CareController;
import com.elrara.apps.carfans.tools.app.carcare.care.model.CareDraft;
import com.elrara.libs.common.BaseActivity;

public class CarCareActivity extends BaseActivity {
    private CareController controller;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing instance of this
     * screen. This lets the result screen's recalculate button return to the form instead of
     * opening a second copy.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CarCareActivity.class);
        intent.putExtra("intent_recalculate", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_care);
        initController(savedInstanceState);
    }

    /**
     * A null bundle means a first launch. Otherwise the draft is read back with the same key that
     * onSaveInstanceState writes, and the two strings must stay identical.
     */
    private void initController(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            controller = new CareController(findViewById(android.R.id.content));
        } else {
            controller = new CareController(findViewById(android.R.id.content), (CareDraft) savedInstanceState.getSerializable("bundel_key_save_model"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to both handlers in this order, and the controller decides which
        // request codes it acts on.
        controller.handleItemsResult(requestCode, resultCode, data);
        controller.handleBrandResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.saveModelToBundle(outState, "bundel_key_save_model");
    }
}
