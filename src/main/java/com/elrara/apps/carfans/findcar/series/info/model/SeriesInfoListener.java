/*
 * Receives either the parsed series with its categories, or a bare failure that carries no code or
 * message.
 */
package com.elrara.apps.carfans.findcar.series.info.model;

import java.util.List;

public interface SeriesInfoListener {
    void onLoaded(SeriesDetail series, List<CarCategory> categories);

    void onFailure();
}
