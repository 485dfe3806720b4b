/*
 * Callback that receives the three parsed option lists once the conditions file has been loaded.
 */
package com.elrara.apps.carfans.findcar.condition.panel.data;

import java.util.List;

public interface ConditionListener {

    public void onConditionsLoaded(List<PriceOption> priceOptions, List<ClassOption> classOptions, List<NationOption> nationOptions);

}
