/*
 * Screen that lets the user pick a car brand and returns its name to the caller. start opens it
 * for a result, using RESULT_CAR_BRAND as the request code. A selection flows from CarBrandView
 * through BrandResultListener to returnResult, which sets RESULT_OK with the name under
 * RESULT_CAR_BRAND_NAME and finishes.
 */
package com.elrara.apps.carfans.carbrand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrara.apps.carfans.R;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBar;

public class CarBrandListActivity extends BaseActivity {

	public static final int RESULT_CAR_BRAND = 12816;
	public static final String RESULT_CAR_BRAND_NAME = "RESULT_CAR_BRAND_NAME";

	public static void start(Activity context) {
		Intent intent = new Intent(context, CarBrandListActivity.class);

		context.startActivityForResult(intent, RESULT_CAR_BRAND);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_car_brand);
		setupViews();
	}

	private void setupViews() {
		setupTitleBar();
		setupBrandView();
	}

	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(getWindow().getDecorView());
		titleBar.getTitleView().setText("选择汽车品牌");
		titleBar.setOnBackClickListener(new BackClickListener(this));
	}

	private void setupBrandView() {
		CarBrandView carBrandView = (CarBrandView) findViewById(R.id.car_brand_view);
		// Setting this listener is also what builds the adapter and starts loading brands, so
		// without this call the list stays empty.
		carBrandView.setOnBrandSelectListener(new BrandResultListener(this));
	}

	final void returnResult(String brandName) {
		Intent intent = new Intent();
		intent.putExtra(RESULT_CAR_BRAND_NAME, brandName);

		setResult(Activity.RESULT_OK, intent);
		finish();
	}
}
