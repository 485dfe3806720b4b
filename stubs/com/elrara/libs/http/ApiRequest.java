/*
 * Stand-in for the maker's HTTP library: a request to the app's API server, sent with
 * android-async-http, whose answers arrive on the thread that sent it (the main looper).
 * A path starting with "http" is used as it is, any other is resolved against setBaseUrl.
 * GET and DELETE carry the params in the query string, POST form-encoded; values given to put
 * are sent as one JSON object body (POST, application/json).
 */
package com.elrara.libs.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.entity.StringEntity;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiRequest {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    private static String baseUrl = "";

    private final Context context;
    private final String url;
    private final ApiResponseHandler handler;
    private final RequestParams params = new RequestParams();
    private Map<String, String> body;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static ApiRequest create(Context context, String path, JsonCallback callback) {
        return new ApiRequest(context, path, callback);
    }

    private ApiRequest(Context context, String path, JsonCallback callback) {
        this.context = context;
        this.url = path.startsWith("http") ? path : baseUrl + path;
        this.handler = new ApiResponseHandler(callback);
    }

    /** A null value is left out. */
    public ApiRequest addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** A value of the JSON object body. */
    public void put(String key, String value) {
        if (body == null) {
            body = new LinkedHashMap<String, String>();
        }
        body.put(key, value);
    }

    /** GET, or POST of the JSON body when put was called. */
    public void send() {
        if (body != null) {
            String json = new JSONObject(body).toString();
            client.post(context, url, new StringEntity(json, Charset.forName("UTF-8")), "application/json", handler);
        } else {
            client.get(context, url, params, handler);
        }
    }

    public void post() {
        client.post(context, url, params, handler);
    }

    public void delete() {
        client.delete(context, url, null, params, handler);
    }
}
