/*
 * Wheel-picker adapter over a list of strings it receives. Out-of-range indices return null
 * instead of throwing, and the reported maximum length is a constant.
 */
package com.elrara.apps.carfans.tools.app.carcalc.wheel.adapter;

import com.vanchu.libs.common.ui.wheel.WheelAdapter;

import java.util.List;

public class CalcWheelAdapter implements WheelAdapter {
	private List<String> items;
	
	/**
	 * Reported as the maximum item length no matter how long the actual strings are.
	 */
	private static final int MAX_ITEM_HEIGHT = 20;
	
	public CalcWheelAdapter(List<String> items) {
		this.items = items;
	}
	
	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public String getItem(int index) {
		// Guards both ends, so index -1 or size() yields null rather than an
		// IndexOutOfBoundsException.
		if (index < 0 || index >= items.size()) {
			return null;
		} else {
			return items.get(index);
		}
	}

	@Override
	public int getMaximumLength() {
		return MAX_ITEM_HEIGHT;
	}

}
