/*
 * Entry screen for the user's collections. It sets the title bar text to 收藏 and wires the back
 * button and the article and car series buttons to one shared MyCollectionEntranceClickListener.
 * bindViews runs before setupViews because setup uses the fields that binding fills.
 */
package com.elrara.apps.carfans.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBar;

public class MyCollectionEntranceActivity extends BaseActivity {
    private TitleBar titleBar;
    private TextView articleButton;
    private TextView carSeriesButton;
    /**
     * Static launcher that uses the caller's activity as the intent's context.
     */
    public static void start(Activity startActivity) {
        startActivity.startActivity(new Intent(startActivity, MyCollectionEntranceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_collection_entrance_layout);

        bindViews();
        setupViews();
    }

    private void bindViews() {
        titleBar = new TitleBar(findViewById(R.id.titleBar));
        articleButton = (TextView) findViewById(R.id.article_collection_button);
        carSeriesButton = (TextView) findViewById(R.id.car_series_collection_button);
    }

    private void setupViews() {
        titleBar.getTitleView().setText("收藏");

        titleBar.setOnBackClickListener(clickListener);
        articleButton.setOnClickListener(clickListener);
        carSeriesButton.setOnClickListener(clickListener);
    }

    /**
     * Created as a field initializer, so it exists before onCreate hands it to the three views.
     */
    private View.OnClickListener clickListener = new MyCollectionEntranceClickListener(this);
}
