/*
 * Binds rows for the collected car series list. Each row shows an image, a title, a subtitle and a
 * model-count line. In select mode, a checkbox checked from the shared selectedItems list replaces
 * the collected icon. A newly inflated row keeps its looked-up child views in a
 * CarSeriesViewHolder stored as the view tag, so a recycled row skips findViewById.
 */
package com.elrara.apps.carfans.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.libs.image.ImageLoader;

import java.util.List;

public class CarSeriesAdapter extends CollectionAdapter {
	public CarSeriesAdapter(List<CollectionItem> items,
			List<CollectionItem> selectedItems) {
		super(items, selectedItems);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CarSeriesViewHolder viewHolder;
		// The cast expects items to hold only CarSeriesItem entries; any other CollectionItem type
		// throws ClassCastException here.
		CarSeriesItem item = (CarSeriesItem) items.get(position);

		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_my_car_series_collection, parent, false);
			viewHolder = new CarSeriesViewHolder(this);

			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.car_image);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.car_main_title);
			viewHolder.subtitleView = (TextView) convertView
					.findViewById(R.id.car_sub_title);
			viewHolder.seriesCountView = (TextView) convertView
					.findViewById(R.id.car_series_count);
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.select_button);
			viewHolder.collectedIconView = (ImageView) convertView
					.findViewById(R.id.collected_icon);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CarSeriesViewHolder) convertView.getTag();
		}
		ImageLoader.display(item.getImageUrl(), viewHolder.imageView,
				"type_no_default_image");
		viewHolder.titleView.setText(item.getTitle());
		viewHolder.subtitleView.setText(item.getSubtitle());
		viewHolder.seriesCountView.setText(item.getModelCount() + "款车型");

		// Both branches set the visibility of both views, because a recycled row may arrive in
		// either state from an earlier mode. The checked state is recomputed on every bind for the
		// same reason.
		if (selectMode) {
			viewHolder.checkBox.setVisibility(View.VISIBLE);
			viewHolder.checkBox.setChecked(selectedItems.contains(item));
			viewHolder.collectedIconView.setVisibility(View.GONE);
		}else{
			viewHolder.checkBox.setVisibility(View.GONE);
			viewHolder.collectedIconView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
