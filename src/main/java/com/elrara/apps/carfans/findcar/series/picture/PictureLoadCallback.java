/*
 * Routes the outcome of the picture request to the presenter. A failure shows the error state. On
 * success the content state is shown first, then a null or empty result switches to the empty
 * state, while any other result fills the list.
 */
package com.elrara.apps.carfans.findcar.series.picture;

import com.elrara.apps.carfans.findcar.series.picture.data.PictureListener;
import com.elrara.apps.carfans.findcar.series.picture.data.PictureType;

import java.util.List;

class PictureLoadCallback implements PictureListener {

    final PictureListPresenter presenter;

    PictureLoadCallback(PictureListPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<PictureType> result) {
        // For an empty result, the content state is shown first and then replaced by showEmpty,
        // which hides the list again.
        presenter.showContent();
        if (result == null || result.isEmpty()) {
            presenter.showEmpty();
        } else {
            presenter.showPictures(result);
        }
    }

    @Override
    public void onFailure() {
        presenter.showError();
    }
}
