/*
 * Describes one recommended brand as a link, image URL and name, and builds lists of them from
 * JSON arrays whose objects carry link, figure and name fields.
 */
package com.elrara.apps.carfans.findcar.tab.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarBrand extends BrandBase{

    private String link;

    /**
     * Arguments run link, imageUrl, name, while the BrandBase constructor takes name before
     * imageUrl.
     */
    public CarBrand(String link, String imageUrl, String name) {
        super(name, imageUrl);
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public static CarBrand fromJson(JSONObject object) throws JSONException {
        // getString throws JSONException when a field is absent, and that aborts the whole list in
        // listFromJson.
        String link = object.getString("link");
        String figureURL = object.getString("figure");
        String name = object.getString("name");
        return new CarBrand(link, figureURL,name);
    }

    public static List<CarBrand> listFromJson(JSONArray array) throws JSONException {
        List<CarBrand> brands = new ArrayList<>();
        // A null or empty array yields an empty list rather than an exception.
        if (array == null || array.length() == 0){
            return brands;
        }
        for (int i = 0;i < array.length(); i++){
            brands.add(fromJson(array.getJSONObject(i)));
        }
        return brands;
    }
}
