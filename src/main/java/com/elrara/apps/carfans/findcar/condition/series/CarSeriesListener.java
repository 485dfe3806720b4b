/*
 * Receives parsed car series on success, or a bare failure notice.
 */
package com.elrara.apps.carfans.findcar.condition.series;

import java.util.List;

public interface CarSeriesListener {

    public void onFailed();
    public void onLoaded(List<CarSeries> list);

}
