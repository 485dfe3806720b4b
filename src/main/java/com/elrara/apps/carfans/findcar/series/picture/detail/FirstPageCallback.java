/*
 * Handles the first page request's result by switching the screen to content, empty or error state
 * and seeding the grid.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import com.elrara.apps.carfans.findcar.series.picture.data.CarPicture;

import java.util.List;

class FirstPageCallback implements PageCallback {
    final DetailController owner;

    FirstPageCallback(DetailController owner) {

        this.owner = owner;
    }

    @Override
    public void onSuccess(List<CarPicture> aPictures, boolean aHasMore) {
        owner.showContent();
        // The loader yields null when the page has no items
        if (aPictures == null || aPictures.isEmpty()) {
            owner.showEmpty();
        } else {
            // Tells the grid whether load-more stays available: 1 when more pages remain, 0 when
            // the offset has reached the total.
            owner.gridView.finishLoadMore(aHasMore ? 1 : 0);
            owner.appendPictures(aPictures);
        }
    }

    @Override
    public void onError() {
        owner.showError();
    }
}
