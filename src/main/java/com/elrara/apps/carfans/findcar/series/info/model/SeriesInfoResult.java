package com.elrara.apps.carfans.findcar.series.info.model;

import java.util.List;

/**
 * Carries the parse output from parseResponse to onSuccess.
 */
class SeriesInfoResult {
    SeriesDetail series;
    List<CarCategory> categories;
}
