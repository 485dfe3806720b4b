/*
 * List adapter that maps each brand letter to the position where its group starts. The side index
 * uses this map to scroll to a letter, and rows use it to decide when to show a header.
 */
package com.elrara.apps.carfans.carbrand;

import java.util.List;

import com.elrara.apps.carfans.carbrand.customlist.base.BaseListAdapter;

public class CarBrandIndexer extends BaseListAdapter {
	/**
	 * letter => position
	 */
	private android.util.ArrayMap<String, Integer> letterIndex;

	public CarBrandIndexer(List<? extends Object> list) {
		super(list);
	}

	@Override
	public int getCount() {
		buildIndex();

		return super.getCount();
	}

	/**
	 * The map is rebuilt on every getCount so it follows list changes. A position is recorded
	 * whenever the letter differs from the previous row: letters A, A, B give A at 0 and B at 2.
	 * The list is assumed to be grouped by letter; for A, B, A the later A overwrites the first,
	 * giving A at 2.
	 */
	private void buildIndex() {
		if (letterIndex == null) {
			letterIndex = new android.util.ArrayMap<>();
		} else {
			letterIndex.clear();
		}

		String lastLetter = "";
		for (int i = 0; i < dataList.size(); i++) {
			CarBrand brand = (CarBrand) dataList.get(i);
			if (!brand.brandLetter.equals(lastLetter)) {
				letterIndex.put(brand.brandLetter, i);
				lastLetter = brand.brandLetter;
			}
		}
	}

	public int getLetterPosition(String letter) {
		Integer position = letterIndex.get(letter);
		// Returns -1 when no brand has this letter.
		return position == null ? -1 : position;
	}
}
