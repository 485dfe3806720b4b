/*
 * Stand-in for the maker's HTTP library: turns an answer {"code":0,"msg":"","data":{...}} into
 * JsonCallback calls. code != 0 -> onError(code, msg); a network failure or unreadable JSON ->
 * onError(-1, ...); a JSONException thrown by parse -> onError(-2, ...).
 */
package com.elrara.libs.http;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

class ApiResponseHandler extends TextHttpResponseHandler {

    private final JsonCallback callback;

    ApiResponseHandler(JsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        JSONObject response;
        try {
            response = new JSONObject(responseString == null ? "" : responseString);
        } catch (JSONException e) {
            callback.onError(-1, e.getMessage());
            return;
        }
        int code = response.optInt("code");
        if (code != 0) {
            callback.onError(code, response.optString("msg"));
            return;
        }
        Object result;
        try {
            result = callback.parse(response);
        } catch (JSONException e) {
            callback.onError(-2, e.getMessage());
            return;
        }
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        callback.onError(-1, throwable == null ? String.valueOf(statusCode) : throwable.toString());
    }
}
