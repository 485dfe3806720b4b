package com.elrara.apps.carfans.carbrand.customlist.classify;

/**
 * Touches on the letter bar of a ClassifyListView. position is the letter's index in the bar.
 */
public interface ClassificationChangeListener {
	void onClassificationPressed(int position, String letter);

	/**
	 * The finger moved onto another letter.
	 */
	void onClassificationChanged(int position, String letter);

	void onClassificationReleased();
}
