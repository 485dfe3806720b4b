package com.elrara.apps.carfans.carbrand.customlist.classify;

/**
 * The letters of the bar, the same upper-case letters as the "letter" values of car_brand.json.
 */
public class LetterProvider {
	private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

	public static String[] getLetters() {
		return LETTERS;
	}
}
