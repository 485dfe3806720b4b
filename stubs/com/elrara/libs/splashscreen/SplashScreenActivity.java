/* Stand-in for the maker's splash screen: shows icon, title and bottom views, then opens the target activity. */
package com.elrara.libs.splashscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public abstract class SplashScreenActivity extends Activity {

    private static final long SPLASH_DELAY_MS = 1500L;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_activity);

        initBackground((RelativeLayout) findViewById(R.id.splash_container));
        initIcon((ImageView) findViewById(R.id.splash_icon));
        initTitle((TextView) findViewById(R.id.splash_app_name_textview));
        initBottomImage((ImageView) findViewById(R.id.splash_bottom_image));
        initBottomText((TextView) findViewById(R.id.splash_bottom_text));

        handler.postDelayed(new StartTargetTask(this), SPLASH_DELAY_MS);
    }

    final void startTarget() {
        startActivity(new Intent(this, getTargetActivity()));
        finish();
    }

    protected abstract Class<?> getTargetActivity();

    protected abstract void initBackground(RelativeLayout container);

    protected abstract void initIcon(ImageView imageView);

    protected abstract void initTitle(TextView textView);

    protected abstract void initBottomImage(ImageView imageView);

    protected abstract void initBottomText(TextView textView);
}
