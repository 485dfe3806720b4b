/*
 * Caches one car series row's child views, plus the adapter that created it, so recycled rows
 * rebind without new lookups.
 */
package com.elrara.apps.carfans.mine;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class CarSeriesViewHolder {

	final CarSeriesAdapter adapter;

	ImageView imageView;
	TextView titleView;
	TextView subtitleView;
	TextView seriesCountView;
	CheckBox checkBox;
	ImageView collectedIconView;

	CarSeriesViewHolder(CarSeriesAdapter adapter){
		this.adapter = adapter;
	}
}
