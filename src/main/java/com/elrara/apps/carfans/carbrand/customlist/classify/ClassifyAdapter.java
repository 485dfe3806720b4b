package com.elrara.apps.carfans.carbrand.customlist.classify;

import android.widget.BaseAdapter;

import com.elrara.apps.carfans.carbrand.customlist.base.BaseListAdapter;

/**
 * A list adapter whose rows come from a BaseListAdapter and which carries the letters that a
 * ClassifyListView draws in its side bar. Subclasses supply getView.
 */
public abstract class ClassifyAdapter extends BaseAdapter {
	private final BaseListAdapter data;
	private final String[] letters;

	public ClassifyAdapter(BaseListAdapter data, String[] letters) {
		this.data = data;
		this.letters = letters;
	}

	public String[] getLetters() {
		return letters;
	}

	@Override
	public int getCount() {
		return data.getCount();
	}

	@Override
	public Object getItem(int position) {
		return data.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
