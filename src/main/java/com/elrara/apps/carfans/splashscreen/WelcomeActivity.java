/*
 * Fills in the SplashScreenActivity hooks: MainActivity opens next, with a white background, the
 * app icon, a red app-name title and a gradient bottom text moved up under another view; the
 * bottom image hook does nothing.
 */
package com.elrara.apps.carfans.splashscreen;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.util.AssetReader;
import com.elrara.libs.splashscreen.SplashScreenActivity;

public class WelcomeActivity extends SplashScreenActivity {

	@Override
	protected Class<?> getTargetActivity() {
		return MainActivity.class;
	}

	@Override
	protected void initBackground(RelativeLayout container) {
		container.setBackgroundColor(Color.WHITE);
	}

	@Override
	protected void initIcon(ImageView imageView) {
		imageView.setImageResource(R.drawable.default_coin);
		
	}

	@Override
	protected void initTitle(TextView textView) {
		textView.setText(R.string.app_name);
		textView.setTextColor(getResources().getColor(R.color.share_red));
		// getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
		// scaling it a second time.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.app_name_size));
		
	}

	@Override
	protected void initBottomImage(ImageView imageView) {
		
		
	}

	@Override
	protected void initBottomText(TextView textView) {
		textView.setBackgroundResource(R.drawable.splash_corp_gradient);
		// The cast requires the text's parent to be a RelativeLayout; any other parent throws
		// ClassCastException.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
		// place the text below the icon instead of at the bottom of the screen
		layoutParams.addRule(RelativeLayout.BELOW, 2131492961);
		// A value of 0 removes the bottom alignment, which would otherwise keep pinning the text
		// to the parent's bottom edge alongside the BELOW rule.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
		// 32 dp is converted to pixels for the current density and used as the top gap.
		layoutParams.setMargins(0, AssetReader.dpToPx(this, 32.0f), 0, 0);
		textView.setLayoutParams(layoutParams);
		
	}

}
