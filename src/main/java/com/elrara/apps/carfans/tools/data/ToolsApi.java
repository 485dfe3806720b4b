/*
 * Requests the tools endpoint and turns its JSON response into a ToolsPage; ToolsApiCallback calls
 * parsePage and passes the result on to the listener.
 */
package com.elrara.apps.carfans.tools.data;

import android.content.Context;

import com.elrara.libs.http.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToolsApi {

	public static void load(Context context, ToolsLoadListener listener) {
		final String url = "/api/v1/tool";
		ApiRequest.create(context, url, new ToolsApiCallback(listener)).send();
	}

	static ToolsPage parsePage(JSONObject json) throws JSONException {
		if (null == json) {
			return null;
		}
		// A missing data or item object yields null, which the callback then reports as an empty
		// page.
		JSONObject data = json.optJSONObject("data");
		if (data == null) {
			return null;
		}

		JSONObject item = data.optJSONObject("item");
		if (item == null) {
			return null;
		}

		// The banner and its three strings are required; if any of them is missing, the parse
		// throws.
		JSONObject banner = item.getJSONObject("banner");
		final String figure = banner.getString("figure");
		final String name = banner.getString("name");
		final String link = banner.getString("link");

		// The tool array is optional; without it the page gets an empty list.
		JSONArray array = item.optJSONArray("tool");

		List<ToolItem> list = new ArrayList<ToolItem>();
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				ToolItem toolItem = ToolItem.fromJson(array.getJSONObject(i));
				if (toolItem != null) {
					list.add(toolItem);
				}
			}
		}

		return new ToolsPage(figure, name, link, list);
	}
}
