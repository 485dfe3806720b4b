/*
 * Opens ArticleDetailActivity for the tapped row, passing the entity's detail URL and id.
 */
package com.elrara.apps.carfans.article.list;

import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.carfans.article.detail.ArticleDetailActivity;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final ArticleListFragment fragment;

	ItemClickListener(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes articleList directly; a value outside it, such as -1 or size(), is
		// ignored instead of throwing from get.
		if (position < 0 || position >= fragment.articleList.size()) {
			return;
		}

		final ArticleListItemEntity target = fragment.articleList.get(position);
		ArticleDetailActivity.start(fragment.getActivity(), target.getDetailUrl(), target.getId());
	}
}
