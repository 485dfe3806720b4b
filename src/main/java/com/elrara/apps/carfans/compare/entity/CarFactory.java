/*
 * Pairs a factory name with its car series list and parses both from JSON objects or arrays of
 * them.
 */
package com.elrara.apps.carfans.compare.entity;

import com.elrara.apps.carfans.findcar.series.model.CarSeries;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarFactory {
	
	private String factoryName;
	private List<CarSeries> seriesList;
	
	public CarFactory(String factoryName, List<CarSeries> seriesList) {
		this.factoryName = factoryName;
		this.seriesList = seriesList;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public List<CarSeries> getSeriesList() {
		return seriesList;
	}

	/**
	 * The series list comes from the "car" array via CarSeries.parseSeriesList; "factory" and
	 * "car" must both be present or JSONException is thrown.
	 */
	public static CarFactory parse(JSONObject obj) throws JSONException {
		String factoryName = obj.getString("factory");
		List<CarSeries> seriesList = CarSeries.parseSeriesList(obj.getJSONArray("car"));
		return new CarFactory(factoryName, seriesList);
	}

	/**
	 * Parses each element in index order; any failing element makes the whole call throw, so no
	 * partial list is returned.
	 */
	public static List<CarFactory> parseList(JSONArray arr) throws JSONException {
        List<CarFactory> ret = new ArrayList<CarFactory>();
        for(int i = 0; i < arr.length(); i++) {
            ret.add(parse(arr.getJSONObject(i)));
        }
        return ret;
	}

}
