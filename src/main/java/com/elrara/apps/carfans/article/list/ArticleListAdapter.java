/*
 * Feeds the fragment's article list to a ListView, reusing row views through an
 * ArticleListItemView holder stored in each row's tag. The list is held by reference, so the
 * fragment changes its contents and then calls notifyDataSetChanged.
 */
package com.elrara.apps.carfans.article.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class ArticleListAdapter extends BaseAdapter {

	private Activity activity;
	private List<ArticleListItemEntity> items;

	public ArticleListAdapter(Activity activity, List<ArticleListItemEntity> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position, so it is not stable across a refresh.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArticleListItemView itemView;
		// A new row inflates a holder and tags its root with it; a recycled row takes the holder
		// back from the tag, so every convertView must have been created by this method.
		if(convertView == null) {
			itemView = new ArticleListItemView(activity);
			convertView = itemView.getRootView();
			convertView.setTag(itemView);
		} else {
			itemView = (ArticleListItemView) convertView.getTag();
		}
		itemView.bind((ArticleListItemEntity) getItem(position));
		return convertView;
	}
}
