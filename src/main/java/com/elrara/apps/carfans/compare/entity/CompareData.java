/*
 * The full comparison payload: the compared cars plus the config groups whose param values line up
 * with those cars by index.
 */
package com.elrara.apps.carfans.compare.entity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CompareData {

    private List<CarTypeEntity> cars;
    private List<CarConfigGroup> configs;

    public CompareData(List<CarTypeEntity> cars, List<CarConfigGroup> configs) {
        this.cars = cars;
        this.configs = configs;
    }

    public List<CarTypeEntity> getCars() {
        return cars;
    }

    public List<CarConfigGroup> getConfigs() {
        return configs;
    }

    /**
     * Cars come from "info" and groups from "config"; both arrays are required, so a missing one
     * throws JSONException.
     */
    public static CompareData parse(JSONObject obj) throws JSONException {
        List<CarTypeEntity> cars = CarTypeEntity.parseList(obj.getJSONArray("info"));
        List<CarConfigGroup> configs = CarConfigGroup.parseList(obj.getJSONArray("config"));
        return new CompareData(cars, configs);
    }

}
