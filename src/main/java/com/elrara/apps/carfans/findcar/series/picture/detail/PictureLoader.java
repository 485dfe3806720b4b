/*
 * Requests pages of one category's pictures and parses them. The constructor fixes the URL from
 * the series and type ids, and load sends the current offset. parsePage, invoked through
 * PageLoadCallback, overwrites offset and total from each response, so the next load asks for the
 * following page and PageLoadCallback can compare the two.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import android.content.Context;

import com.elrara.apps.carfans.findcar.series.picture.data.CarPicture;
import com.elrara.libs.http.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PictureLoader {

    private String url;
    private Context context;

    /**
     * Starts at 0, so the first request asks from the beginning; after that it holds whatever
     * offset the latest parsed response carried.
     */
    int offset;
    int total;

    PictureLoader(Context aContext, String aSeriesId, String aTypeId) {
        context = aContext;
        url = String.format("/api/v1/carPicture/%s/type/%s", aSeriesId, aTypeId);
    }

    void load(PageCallback aPageCallback) {
        ApiRequest.create(context, url, new PageLoadCallback(this, aPageCallback)).addParam("offset", String.valueOf(offset)).send();
    }


    List<CarPicture> parsePage(JSONObject aJSONObject) throws JSONException {
        List<CarPicture> res = null;
        if (null != aJSONObject) {
            JSONObject data = aJSONObject.getJSONObject("data");
            offset = data.getInt("offset");
            total = data.getInt("total");
            // optJSONArray yields null for a missing item key instead of throwing. Because offset
            // and total are stored before the items are read, an empty page still updates paging
            // state, and the method then returns null rather than an empty list.
            JSONArray items = data.optJSONArray("item");
            if (items != null && items.length() != 0) {
                res = new ArrayList<CarPicture>();
                for (int i = 0, count = items.length(); i < count; i++) {
                    CarPicture picture = CarPicture.parse(items.getJSONObject(i));
                    if (picture != null) {
                        res.add(picture);
                    }
                }
            }
        }
        return res;
    }
}
