/*
 * Shows a swipeable full-screen gallery of image URLs passed in the launch intent, with an
 * "n/total" page counter and back, save and share buttons. start packs the extras that readIntent
 * unpacks, so the keys in both must stay identical. onCreate reads the intent before binding views
 * because the pager adapter, the title and the counter all need the list and the position. The
 * page-change listener writes currentPosition directly and then calls updatePageIndicator, and
 * saveImage reads the same field, so saving always targets the page currently shown.
 */
package com.elrara.apps.carfans.browser.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.config.ServerUrls;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.share.ShareDialog;
import com.elrara.libs.share.util.ShareUtil;
import com.elrara.libs.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoBrowserActivity extends BaseActivity {
	private List<String> urlList;
	private String titleName;
	private String seriesName;
	private int urlCount;
	/**
	 * Package-private so PhotoPageChangeListener can overwrite it on every page selection.
	 */
	int currentPosition;
	private RelativeLayout indicatorLayout;
	private TextView pageIndicator;

	public static void start(Context context, ArrayList<String> urlList, int entryIndex, String title, String seriesName) {
		Intent intent = new Intent(context, PhotoBrowserActivity.class);
		intent.putExtra("position", entryIndex);
		intent.putExtra("series_name", seriesName);
		intent.putExtra("title_name", title);
		intent.putStringArrayListExtra("url_list", urlList);

		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_browser);

		initialize();
	}

	private void initialize() {
		readIntent();
		bindViews();
	}

	private void readIntent() {
		Intent intent = getIntent();
		currentPosition = intent.getIntExtra("position", 0);
		urlList = intent.getStringArrayListExtra("url_list");

		titleName = intent.getStringExtra("title_name");
		seriesName = intent.getStringExtra("series_name");

		// The count is cached here, and updatePageIndicator checks positions against it.
		urlCount = urlList.size();
	}

	private void bindViews() {
		PhotoToolbarClickListener clickListener = new PhotoToolbarClickListener(this);
		findViewById(R.id.browser_back).setOnClickListener(clickListener);
		findViewById(R.id.browser_save_to_local).setOnClickListener(clickListener);
		findViewById(R.id.browser_share_to_others).setOnClickListener(clickListener);

		TextView titleNameView = (TextView) findViewById(R.id.browser_brand_name);
		titleNameView.setText(titleName);

		indicatorLayout = (RelativeLayout) findViewById(R.id.browser_page_indicator_container);
		pageIndicator = (TextView) findViewById(R.id.browser_page_indicator);
		ViewPager pager = (ViewPager) findViewById(R.id.photo_view_pager);
		PhotoPagerAdapter adapter = new PhotoPagerAdapter(urlList);
		pager.setAdapter(adapter);
		// Jumps without animation to the entry index. The page listener is attached only
		// afterwards, so the counter is set by the explicit update below instead.
		pager.setCurrentItem(currentPosition, false);

		updatePageIndicator();
		pager.setOnPageChangeListener(new PhotoPageChangeListener(this));
	}

	final void saveImage() {
		PhotoImageSaver saver = new PhotoImageSaver(this);
		saver.save(urlList.get(currentPosition));
	}

	final void shareImage() {
		ShareDialog shareDialog = new ShareDialog(this, "");
		// The share title and message are fixed text, with the series name placed into the
		// message. The image comes from a fixed address and the link from ServerUrls.downloadUrl.
		ShareUtil.setShareContent(shareDialog, "汽车邦-你的专业买车顾问", String.format("我在看%s车系的高清大图，千万级车型图片尽在…", seriesName), ImageUtils.getImageUrl(this, "http://static.cdn.example/df1021f6a84841f684d0411cb480009b.jpg"), ServerUrls.downloadUrl);
		shareDialog.show();
	}

	final void updatePageIndicator() {
		// Hides the counter when the position is outside the list. With 5 URLs, position 5 or -1
		// hides it, while position 2 shows "3/5". With an empty list every position is hidden.
		if (currentPosition < 0 || currentPosition > urlCount - 1) {
			indicatorLayout.setVisibility(View.GONE);
			return;
		}

		indicatorLayout.setVisibility(View.VISIBLE);
		pageIndicator.setText(currentPosition + 1 + "/" + urlCount);
	}

}
