/*
 * Bridges ApiRequest's JsonCallback to a ToolsLoadListener: parse turns the JSON into a ToolsPage,
 * onSuccess casts it back and forwards it, and errors become a bare onError.
 */
package com.elrara.apps.carfans.tools.data;

import com.elrara.libs.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class ToolsApiCallback implements JsonCallback {
	final ToolsLoadListener listener;

	ToolsApiCallback(ToolsLoadListener listener) {
		this.listener = listener;
	}

	@Override
	public Object parse(JSONObject json) throws JSONException {
		return parsePage(json);
	}

	@Override
	public void onSuccess(Object content) {
		// The cast relies on parse returning a ToolsPage; a null page reaches onLoaded unchanged.
		onPage((ToolsPage)content);
	}

	public void onPage(ToolsPage page) {
		if (listener != null) {
			listener.onLoaded(page);
		}
	}

	@Override
	public void onError(int code, String msg) {
		// code and msg are dropped; the listener only learns that loading failed.
		if (listener != null) {
			listener.onError();
		}
	}

	public ToolsPage parsePage(JSONObject json) throws JSONException {
		return ToolsApi.parsePage(json);
	}

}
