/*
 * Immutable value holding one picture's id and its small and big image URLs, built either directly
 * or from a JSON object by parse; only the two URLs are exposed through getters.
 */
package com.elrara.apps.carfans.findcar.series.picture.data;

import org.json.JSONException;
import org.json.JSONObject;

public class CarPicture {

    private final String smallPictureUrl;
    private final String bigPictureUrl;
    private final int pictureId;

    public CarPicture(int aPictureId, String aSmallPictureUrl, String aBigPictureUrl) {
        pictureId = aPictureId;
        smallPictureUrl = aSmallPictureUrl;
        bigPictureUrl = aBigPictureUrl;
    }

    public String getSmallPicture() {
        return smallPictureUrl;
    }

    public String getBigPicture() {
        return bigPictureUrl;
    }

    /**
     * Returns null for a null object; otherwise reads id, smallPicture and bigPicture, and a
     * missing or mistyped key makes org.json throw JSONException rather than yield a partial
     * picture.
     */
    public static CarPicture parse(JSONObject aJSONObject) throws JSONException {
        if (aJSONObject == null) {
            return null;
        }
        int pictureId = aJSONObject.getInt("id");
        String smallPicture = aJSONObject.getString("smallPicture");
        String bigPicture = aJSONObject.getString("bigPicture");
        return new CarPicture(pictureId, smallPicture, bigPicture);
    }
}
