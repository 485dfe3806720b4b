/*
 * Outer callbacks from CarBrandView: the brand list has finished loading, and a brand was chosen.
 */
package com.elrara.apps.carfans.carbrand;

public interface CarBrandSelectListener {
	void onBrandsLoaded();

	void onBrandSelected(CarBrand brand);
}
