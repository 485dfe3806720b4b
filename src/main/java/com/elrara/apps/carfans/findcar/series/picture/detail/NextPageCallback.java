/*
 * Handles each load-more response by appending any returned pictures and reporting whether further
 * pages remain, or by telling the grid the attempt failed.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import com.elrara.apps.carfans.findcar.series.picture.data.CarPicture;

import java.util.List;

class NextPageCallback implements PageCallback {


    final DetailController owner;

    NextPageCallback(DetailController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<CarPicture> aPictures, boolean aHasMore) {
        // A null list means the page was empty; the grid is still told whether more remain so its
        // load-more state ends.
        if (aPictures != null) owner.appendPictures(aPictures);
        owner.gridView.finishLoadMore(aHasMore ? 1 : 0);
    }

    @Override
    public void onError() {
        owner.gridView.onLoadMoreFailed();
    }
}
