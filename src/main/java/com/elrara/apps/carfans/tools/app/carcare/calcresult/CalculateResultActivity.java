/*
 * Shows the maintenance check result for a CareRecord passed in the intent. onCreate reads the
 * record, then builds the ResultHelper, OilWearLoader and share dialog. It then wires each result
 * row's text view and help button, and finally calls showResults once. showResults fills a
 * CalcResult with fuel consumption and one tip per item. The tip calls also raise ResultHelper's
 * counters, which the summary text and later the share action read. ResultClickListener and the
 * help listeners reach back into this activity's package-private fields.
 */
package com.elrara.apps.carfans.tools.app.carcare.calcresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.util.CareFormatter;
import com.elrara.apps.carfans.tools.app.carcare.calcresult.model.CalcResult;
import com.elrara.apps.carfans.tools.app.carcare.care.model.CareRecord;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBar;
import com.elrara.libs.share.ShareDialog;

public class CalculateResultActivity extends BaseActivity {

    /**
     * The record travels as a Serializable extra and is read back in initData under the same key.
     */
    public static void start(Activity context, CareRecord entity) {
        Intent intent = new Intent(context, CalculateResultActivity.class);
        intent.putExtra("intent_key_entity", entity);
        context.startActivity(intent);
    }

    /**
     * Created at field initialisation, before onCreate. This works because the listener only
     * stores the activity and reads its fields when clicked.
     */
    private View.OnClickListener clickListener = new ResultClickListener(this);
    private CareRecord entity;
    /**
     * Package-private so ResultClickListener can share the same result that showResults filled.
     */
    CalcResult result;
    private TextView adviceText;
    private TextView oilWearText;
    private TextView tyreText;
    private TextView oilFilterText;
    private TextView airFilterText;
    private TextView brakeOilText;
    private TextView airConditionerText;
    /**
     * Shared with ResultClickListener, which relies on the counters this instance accumulated
     * during showResults.
     */
    ResultHelper resultHelper;
    ShareDialog shareDialog;
    private OilWearLoader oilWearLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_result);
        initData();
        // finish() does not stop onCreate, so this return keeps a missing record away from the
        // view setup and result calculation.
        if (entity == null) return;
        initViews();
        showResults();
    }

    private void initData() {
        entity = (CareRecord) getIntent().getSerializableExtra("intent_key_entity");
        if (entity == null) {
            // Execution continues after finish(), and the helpers below are still built with a
            // null record. They only store it, and the early return in onCreate keeps them from
            // being used.
            finish();
        }
        result = new CalcResult();
        resultHelper = new ResultHelper(this, entity);
        oilWearLoader = new OilWearLoader(this, entity);
        shareDialog = new ShareDialog(CalculateResultActivity.this, "");
    }

    private void initViews() {
        adviceText = (TextView) findViewById(R.id.text_advice);
        // Share, recalculate and title-bar back all use one listener, which dispatches by view id.
        findViewById(R.id.button_share).setOnClickListener(clickListener);
        findViewById(R.id.button_recalculate).setOnClickListener(clickListener);
        initTitleBar();
        initOilWearViews();
        initTyreViews();
        initOilFilterViews();
        initAirFilterViews();
        initAirConditionerViews();
        initBrakeOilViews();
    }

    private void initTitleBar() {
        TitleBar titleBar = new TitleBar(getWindow().getDecorView());
        titleBar.getTitleView().setText("计算结果");
        titleBar.setOnBackClickListener(clickListener);
    }

    private void initOilWearViews() {
        oilWearText = (TextView) findViewById(R.id.text_oil_wear_data);
        findViewById(R.id.button_oil_wear_help).setOnClickListener(new OilConsumptionHelpListener(this));
    }

    private void initTyreViews() {
        tyreText = (TextView) findViewById(R.id.text_tyre_data);
        findViewById(R.id.button_tyre_help).setOnClickListener(new TyreHelpListener(this));
    }

    private void initOilFilterViews() {
        oilFilterText = (TextView) findViewById(R.id.text_oil_filter_date);
        findViewById(R.id.button_oil_filter_help).setOnClickListener(new OilFilterHelpListener(this));
    }

    private void initAirFilterViews() {
        airFilterText = (TextView) findViewById(R.id.text_air_filter_date);
        findViewById(R.id.button_air_filter_help).setOnClickListener(new AirFilterHelpListener(this));
    }

    private void initBrakeOilViews() {
        brakeOilText = (TextView) findViewById(R.id.text_brake_oil_date);
        findViewById(R.id.button_brake_oil_help).setOnClickListener(new BrakeOilHelpListener(this));
    }


    private void initAirConditionerViews() {
        airConditionerText = (TextView) findViewById(R.id.text_air_conditioner_date);
        findViewById(R.id.button_air_conditioner_help).setOnClickListener(new AirConditionerHelpListener(this));
    }

    /**
     * Order matters. Each tip call raises ResultHelper's normal or overdue counter, and summaryTip
     * at the end reads those totals. Calling this method again would count every item twice.
     */
    private void showResults() {
        result.setOilWear(oilWearLoader.loadOilWear());
        result.setTyreTip(resultHelper.tyreTip());
        // Arguments are item code, mileage limit and month limit. For example, the oil filter
        // (code 2) is overdue at 5000 km when it has no record, or 5 months after its last record.
        result.setOilFilterTip(resultHelper.itemTip(2, 5000, 5));
        result.setAirFilterTip(resultHelper.itemTip(3, 10000, 12));
        result.setBrakeOilTip(resultHelper.itemTip(4, 40000, 18));
        result.setAirConditionerTip(resultHelper.itemTip(5, 8000, 12));
        // For example, a consumption of 7.456 shows as "7.46升/百公里". A zero result, such as when no
        // table matched, shows as "0.00升/百公里".
        oilWearText.setText(String.format("%s升/百公里", CareFormatter.formatTwoDecimals(result.getOilWear())));
        tyreText.setText(result.getTyreTip());
        oilFilterText.setText(result.getOilFilterTip());
        airFilterText.setText(result.getAirFilterTip());
        brakeOilText.setText(result.getBrakeOilTip());
        airConditionerText.setText(result.getAirConditionerTip());
        adviceText.setText(resultHelper.summaryTip());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
