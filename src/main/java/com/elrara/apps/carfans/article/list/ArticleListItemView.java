/*
 * Holds one list row: it inflates the row layout once, keeps references to its child views, and
 * bind fills them from an entity, so the adapter can reuse the same row for any item.
 */
package com.elrara.apps.carfans.article.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.libs.image.ImageLoader;

import java.math.BigDecimal;

public class ArticleListItemView{

	private View rootView;
	private ImageView thumbnail;
	private TextView titleView;
	private TextView countView;
	private TextView dateView;

	public ArticleListItemView(Activity activity) {
		bindViews(activity);
	}

	private void bindViews(Activity activity) {
		// With a null parent, the root is inflated without a parent's layout params; the ListView
		// supplies them when the row is added.
		rootView = LayoutInflater.from(activity).inflate(R.layout.article_list_item_view, null);
		thumbnail = (ImageView) rootView.findViewById(R.id.article_list_item_thumbnail);
		titleView = (TextView) rootView.findViewById(R.id.article_list_item_title);
		countView = (TextView) rootView.findViewById(R.id.article_list_item_count);
		dateView = (TextView) rootView.findViewById(R.id.article_list_item_date);
	}

	public void bind(ArticleListItemEntity entity) {
		titleView.setText(entity.getTitle());
		countView.setText(formatReadCount(entity.getReadCnt()));
		dateView.setText(entity.getDate());
		ImageLoader.display(entity.getImgUrl(), thumbnail, R.drawable.image_loader);
	}

	public static String formatReadCount(long readCount) {
		// Counts up to and including 100000 are shown as is; larger counts are shown in units of
		// 10,000 (万) with two decimals, rounded half up, so 123456 becomes 12.3456 and then
		// "12.35万".
		if (readCount <= 100000) {
			return String.valueOf(readCount);
		}

		BigDecimal bigCount = new BigDecimal(readCount * 0.0001);
		bigCount = bigCount.setScale(2, BigDecimal.ROUND_HALF_UP);
		return String.format("%s万", bigCount.toString());
	}

	public View getRootView() {
		return rootView;
	}

}
