package com.elrara.apps.carfans.findcar.series.info.model;

import java.util.List;

/**
 * Carries the parse output from parse to onSuccess.
 */
class SeriesInfoResult {
    SeriesDetail series;
    List<CarCategory> categories;
}
