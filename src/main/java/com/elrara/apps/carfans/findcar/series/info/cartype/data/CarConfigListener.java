/*
 * Receives the outcome of a car-type config load: either a parsed list or a failure.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype.data;

import java.util.List;

public interface CarConfigListener {

    public void onSuccess(List<CarTypeItem> carTypeItems);

    public void onFailure();

}
