/*
 * Plain brand record that CarBrandRepository fills from the id, name, letter and logo keys.
 */
package com.elrara.apps.carfans.carbrand;

public class CarBrand {
	public String brandId;
	public String brandName;
	public String brandLetter;
	public String brandLogo;
}
