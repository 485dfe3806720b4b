/*
 * Connects the list's letter index bar to CarBrandView. Pressing a letter or sliding onto another
 * one highlights it, shows the overlay and scrolls the list there, and releasing resets the bar
 * and hides the overlay.
 */
package com.elrara.apps.carfans.carbrand;

import com.elrara.apps.carfans.carbrand.customlist.classify.ClassifyListView;
import com.elrara.apps.carfans.carbrand.customlist.classify.ClassificationChangeListener;

class ClassifyEventForwarder implements ClassificationChangeListener {
    final CarBrandView view;
    final ClassifyListView listView;

    ClassifyEventForwarder(CarBrandView view, ClassifyListView listView) {
        this.view = view;
        this.listView = listView;
    }

    @Override
    public void onClassificationPressed(int position, String letter) {
        view.selectLetter(listView, letter);
        view.scrollToLetter(letter);
    }

    @Override
    public void onClassificationChanged(int position, String letter) {
        view.selectLetter(listView, letter);
        view.scrollToLetter(letter);
    }

    @Override
    public void onClassificationReleased() {
        view.resetClassify(listView);
    }


}
