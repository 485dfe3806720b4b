package com.elrara.apps.carfans.compare.select;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One price-related recommendation in the empty compare tab: the link it opens, its image, a
 * title and a subtitle (either may be empty).
 */
public class BrandItem {

    private String link;
    private String logoUrl;
    private String title;
    private String subtitle;

    public BrandItem(String link, String logoUrl, String title, String subtitle) {
        this.link = link;
        this.logoUrl = logoUrl;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getLink() {
        return link;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * "link" and "figure" are required; "title" and "subtitle" fall back to "".
     */
    public static BrandItem parse(JSONObject obj) throws JSONException {
        return new BrandItem(obj.getString("link"), obj.getString("figure"),
                obj.optString("title"), obj.optString("subtitle"));
    }

    public static List<BrandItem> parseList(JSONArray arr) throws JSONException {
        List<BrandItem> ret = new ArrayList<BrandItem>();
        for (int i = 0; i < arr.length(); i++) {
            ret.add(parse(arr.getJSONObject(i)));
        }
        return ret;
    }
}
