/*
 * One selectable car type (id, name, price, image and series name), built from a JSON object and
 * handed between screens. The id is what the action classes and the result screen use to detect
 * duplicates and to build requests.
 */
package com.elrara.apps.carfans.compare.entity;

import com.elrara.apps.carfans.common.SolidifySerializable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarTypeEntity implements SolidifySerializable{
    private static final long serialVersionUID = 1L;
	/**
	 * The key that the action classes, the comparison id list and the cache checks match on.
	 */
	private String id;
    private String name;
    private String price;
    private String image;
	private String carSeriesName;

    public CarTypeEntity(String id, String name, String price, String image, String carSeries) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.image = image;
		this.carSeriesName = carSeries;
    }

	/**
	 * carSeriesName is the only field with a setter; the rest are fixed at construction.
	 */
	public void setCarSeriesName(String carSeriesName) {
		this.carSeriesName = carSeriesName;
	}

	public String getCarSeriesName() {
		return carSeriesName;
	}

	public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    /**
     * "id", "name" and "figure" are required and throw JSONException if absent, while "price" and
     * "carSeries" fall back to an empty string, so getPrice and getCarSeriesName never return null
     * for a parsed entity.
     */
    public static CarTypeEntity parse(JSONObject obj) throws JSONException {
        String id = obj.getString("id");
        String name = obj.getString("name");
        String price = obj.has("price") ? obj.getString("price") : "";
	    String carSeries = obj.has("carSeries") ? obj.getString("carSeries") : "";
		String image = obj.getString("figure");
        return new CarTypeEntity(id, name, price, image, carSeries);
    }

    /**
     * Preserves array order, which the result screen depends on because each param's values are
     * matched to cars by index.
     */
    public static List<CarTypeEntity> parseList(JSONArray arr) throws JSONException {
        List<CarTypeEntity> ret = new ArrayList<CarTypeEntity>();
        for(int i = 0; i < arr.length(); i++) {
            ret.add(parse(arr.getJSONObject(i)));
        }
        return ret;
    }

}
