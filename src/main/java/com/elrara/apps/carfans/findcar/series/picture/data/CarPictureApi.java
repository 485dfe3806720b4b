/*
 * Sends the request for a series' picture categories and turns the response into PictureType
 * lists. requestPictures sends seriesId to the carPicture endpoint with a PictureCallback. That
 * callback's parse step calls parseTypes on the response's data object, and its success step hands
 * the list to the PictureListener.
 */
package com.elrara.apps.carfans.findcar.series.picture.data;

import android.content.Context;

import com.elrara.libs.http.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarPictureApi {


    public static void requestPictures(Context aContext, String aSeriesId, final PictureListener aPictureListener) {

        ApiRequest.create(aContext, "/api/v1/carPicture", new PictureCallback(aPictureListener)).addParam("seriesId", aSeriesId).send();

    }

    /**
     * Returns null, not an empty list, when the item array is empty, so listeners must check for
     * null; a missing item key throws JSONException from getJSONArray. For example, three entries
     * yield a list of three types, minus any that parse to null.
     */
    static List<PictureType> parseTypes(JSONObject aJSONObject) throws JSONException {
        JSONArray items = aJSONObject.getJSONArray("item");
        List<PictureType> res = null;
        if (items != null && items.length() != 0) {
            res = new ArrayList<PictureType>(items.length());
            for (int i = 0, count = items.length(); i < count; i++) {
                PictureType type = PictureType.parse(items.getJSONObject(i));
                if (type != null) {
                    res.add(type);
                }
            }
        }
        return res;
    }
}
