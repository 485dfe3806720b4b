/*
 * Holds one tool's name, image and link, read from a JSON object in which all three fields are
 * required.
 */
package com.elrara.apps.carfans.tools.data;

import org.json.JSONException;
import org.json.JSONObject;

public class ToolItem {
	private final String name;
	private final String figure;
	private final String link;

	public ToolItem(String name, String figure, String link) {
	    this.name = name;
	    this.figure = figure;
	    this.link = link;
    }

	public String getFigure() {
		return figure;
	}

	public String getName() {
		return name;
	}

	public String getLink() {
		return link;
	}

	public static ToolItem fromJson(JSONObject json) throws JSONException {
	    // A null object yields null rather than an exception.
	    if(null == json) {
	        return null;
	    }
	    
	    // getString throws JSONException when a key is missing, which aborts parsing of the whole
	    // page.
	    final String figure = json.getString("figure");
	    final String name = json.getString("name");
	    final String link = json.getString("link");

	    return new ToolItem(name, figure, link);
    }
}
