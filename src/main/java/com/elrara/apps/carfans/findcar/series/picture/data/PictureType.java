/*
 * Holds one picture category with its name, id, total count and the CarPicture entries sent with
 * it, and parses that from JSON. CarPictureApi.parseTypes calls parse once per category entry, and
 * parse in turn calls CarPicture.parse for each element of the picture array.
 */
package com.elrara.apps.carfans.findcar.series.picture.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PictureType {

    private final String typeName;
    private final int typeId;
    /**
     * Read from the response rather than counted from pictures.
     */
    private final int total;
    private final List<CarPicture> pictures;

    public PictureType(String aTypeName, int aTypeId, int aTotal, List<CarPicture> aPictures) {
        typeName = aTypeName;
        typeId = aTypeId;
        total = aTotal;
        pictures = aPictures;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getTotal() {
        return total;
    }

    public List<CarPicture> getPictures() {
        return pictures;
    }

    /**
     * Returns null for a null object. Unlike CarPictureApi.parseTypes, an empty picture array here
     * yields an empty list, never null; a missing key throws JSONException.
     */
    public static PictureType parse(JSONObject aJSONObject) throws JSONException {
        if (aJSONObject == null) {
            return null;
        }
        String typeName = aJSONObject.getString("typeName");
        int typeId = aJSONObject.getInt("typeId");
        int total = aJSONObject.getInt("total");
        JSONArray items = aJSONObject.getJSONArray("picture");
        List<CarPicture> pictures = new ArrayList<CarPicture>();
        for (int i = 0, count = items.length(); i < count; i++) {
            CarPicture carPicture = CarPicture.parse(items.getJSONObject(i));
            if (carPicture != null) {
                pictures.add(carPicture);
            }
        }
        return new PictureType(typeName, typeId, total, pictures);
    }
}
