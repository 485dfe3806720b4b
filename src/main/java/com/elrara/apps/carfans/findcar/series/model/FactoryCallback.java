/*
 * Receives either the parsed factory list or a failure with no details.
 */
package com.elrara.apps.carfans.findcar.series.model;

import java.util.List;

public interface FactoryCallback {
    void onSuccess(List<Factory> factories);

    void onError();
}
