package com.elrara.apps.carfans.carbrand.customlist.base;

import java.util.List;

/**
 * The data side of a list adapter. The list is kept by reference and read live, so changes to it
 * show on the next getCount.
 */
public class BaseListAdapter {
	protected List<? extends Object> dataList;

	public BaseListAdapter(List<? extends Object> dataList) {
		this.dataList = dataList;
	}

	public int getCount() {
		return dataList.size();
	}

	public Object getItem(int position) {
		return dataList.get(position);
	}
}
