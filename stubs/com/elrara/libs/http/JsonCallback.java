/* Stand-in for the maker's HTTP library: the callback of an ApiRequest. */
package com.elrara.libs.http;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallback {

    /** Gets the whole response JSON; what it returns is handed to onSuccess. */
    Object parse(JSONObject response) throws JSONException;

    /** On the main thread, with what parse returned. */
    void onSuccess(Object result);

    /** On the main thread: code below 0 on a network failure, else the server's error code (104 = not logged in). */
    void onError(int code, String msg);
}
