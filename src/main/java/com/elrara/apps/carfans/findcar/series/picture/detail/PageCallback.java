/*
 * Page-level result contract between PictureLoader requests and the detail screen: the parsed
 * pictures, possibly null, plus whether more pages remain, or an error.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import com.elrara.apps.carfans.findcar.series.picture.data.CarPicture;

import java.util.List;

interface PageCallback {
    void onSuccess(List<CarPicture> aPictures, boolean aHasMore);

    void onError();
}
