/*
 * Holds the data for one article row and parses it from the list API's JSON. parseList reads the
 * "item" array of the reply's data object, and parseItem maps the server keys to fields with opt
 * getters, so a missing key becomes an empty string or 0 instead of throwing. There are no
 * setters, so an entity does not change after construction.
 */
package com.elrara.apps.carfans.article.list;

import com.elrara.apps.carfans.common.SolidifySerializable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleListItemEntity implements SolidifySerializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private long readCnt;
	private String date;
	private String title;
	private String imgUrl;
	private String detailUrl;

    public ArticleListItemEntity(String id, long readCnt, String date, String title, String imgUrl, String detailUrl) {
        this.id = id;
        this.readCnt = readCnt;
        this.date = date;
        this.title = title;
        this.imgUrl = imgUrl;
        this.detailUrl = detailUrl;
    }

    public String getId() {
        return id;
    }

    public long getReadCnt() {
        return readCnt;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public static List<ArticleListItemEntity> parseList(JSONObject object) throws JSONException{
        List<ArticleListItemEntity> entityList;
        // A reply without "item" gives an empty list, which onDataRefreshed shows as the empty
        // state.
        if(!object.has("item")){
            entityList = new ArrayList<ArticleListItemEntity>();
        }else{
            // getJSONArray throws if "item" is present but is not an array, and getJSONObject
            // throws for a non-object element; either way the whole page fails.
            JSONArray jsonArray = object.getJSONArray("item");
            entityList = new ArrayList<ArticleListItemEntity>();
            for(int i = 0; i < jsonArray.length(); i++){
                entityList.add(parseItem(jsonArray.getJSONObject(i)));
            }
        }
        return entityList;
    }

    public static ArticleListItemEntity parseItem(JSONObject object){
    	String id = object.optString("id");
    	// Server keys map as follows: click_count to readCnt, active_time to date (kept as the raw
    	// string), figure to imgUrl, and url to detailUrl.
    	long readCnt = object.optLong("click_count");
    	String date = object.optString("active_time");
    	String title = object.optString("title");
    	String thumbUrl = object.optString("figure");
    	String url = object.optString("url");
        return new ArticleListItemEntity(id, readCnt, date, title, thumbUrl, url);
    }
}
