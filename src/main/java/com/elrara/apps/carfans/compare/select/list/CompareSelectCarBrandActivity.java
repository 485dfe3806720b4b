/*
 * First screen of the car selection flow. It shows a brand list and, for a logged-in user, a
 * header entry that opens the collected series. Picking a brand opens
 * CompareSelectCarSeriesActivity for that brand, and the CarSelectAction from the intent is passed
 * on unchanged to the next screen. startClearTop sends an intent with FLAG_ACTIVITY_CLEAR_TOP and
 * the "isToDestory" extra, and an instance created for that intent finishes in onCreate without
 * building its views.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.carbrand.CarBrandSelectListener;
import com.elrara.apps.carfans.carbrand.CarBrandView;
import com.elrara.apps.carfans.compare.action.CarSelectAction;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBar;
import com.elrara.libs.login.LoginManager;

public class CompareSelectCarBrandActivity extends BaseActivity {

    private TitleBar titleBar;
    private CarBrandView brandView;
    private View collectionEntry;

    /**
     * Package-private so the brand and collection listeners can pass it on to the screens they
     * start.
     */
    CarSelectAction carTypeHandler;

    private CarBrandSelectListener brandListener = new CompareSelectCarBrandListener(this);
    private View.OnClickListener backClickListener = new CompareSelectCarBrandBackListener(this);
    private View.OnClickListener collectionClickListener = new CompareSelectCarBrandCollectionListener(this);

    public static void start(Activity activity, CarSelectAction carTypeHandler) {
        Intent intent = new Intent(activity, CompareSelectCarBrandActivity.class);
        // Passed as a Serializable extra and cast back in readIntentData, so the handler must
        // survive serialization.
        intent.putExtra("carTypeHandler", carTypeHandler);
        activity.startActivity(intent);
    }

    public static void startClearTop(Activity activity) {
        Intent intent = new Intent(activity, CompareSelectCarBrandActivity.class);
        // The key must stay spelled exactly as in shouldFinish, or the instance will not finish.
        intent.putExtra("isToDestory", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When finishing, no layout or listeners are set up; only the finish call runs.
        if (shouldFinish()) {
            finish();
        } else {
            setContentView(R.layout.activity_compare_select_car_brand);

            readIntentData();
            initViews();
            setupViews();
        }
    }

    private void readIntentData() {
        // Null when the intent has no handler, as with startClearTop.
        carTypeHandler = (CarSelectAction) getIntent().getSerializableExtra("carTypeHandler");
    }

    private void initViews() {
        titleBar = new TitleBar(findViewById(R.id.compare_select_car_brand_title));
        brandView = (CarBrandView) findViewById(R.id.compare_select_car_brand);
        // Inflated without a parent; it becomes part of the screen only when added as a header
        // below.
        collectionEntry = LayoutInflater.from(this).inflate(R.layout.view_my_follow, null);
    }

    private void setupViews() {
        titleBar.getTitleView().setText(R.string.compare_brand_label);
        titleBar.setOnBackClickListener(backClickListener);

        // Login is checked once, at creation, so the collection entry does not appear or disappear
        // later while this screen is open.
        if (LoginManager.getInstance(this).isLoggedIn()) {
            collectionEntry.setOnClickListener(collectionClickListener);
            brandView.addHeader(collectionEntry);
        }

        brandView.setOnBrandSelectListener(brandListener);
    }

    private boolean shouldFinish() {
        return getIntent().getBooleanExtra("isToDestory", false);
    }

}
