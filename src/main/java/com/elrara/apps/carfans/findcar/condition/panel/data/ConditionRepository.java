package com.elrara.apps.carfans.findcar.condition.panel.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the filter options of the bundled asset find_car_conditions.json on a background thread and
 * hands them to the listener on the calling (UI) thread.
 */
public class ConditionRepository {

    public static void load(Context appContext, ConditionListener listener) {
        List<PriceOption> prices = new ArrayList<PriceOption>();
        List<ClassOption> classes = new ArrayList<ClassOption>();
        List<NationOption> nations = new ArrayList<NationOption>();
        ConditionLoadHandler handler = new ConditionLoadHandler(listener, prices, classes, nations);
        new Thread(new ConditionLoader(appContext, prices, classes, nations, handler)).start();
    }
}
