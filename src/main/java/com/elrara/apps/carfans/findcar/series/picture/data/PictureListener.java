/*
 * Receives the outcome of a category request: a PictureType list, which may be null, or a failure.
 */
package com.elrara.apps.carfans.findcar.series.picture.data;

import java.util.List;

public interface PictureListener {

    void onSuccess(List<PictureType> aTypes);

    void onFailure();

}
