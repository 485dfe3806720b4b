/*
 * Builds the collection requests to the server: list pages, add and remove for articles and car
 * series, and a collected-state query for one series. Each request puts the user id in the path,
 * sends the auth token as a parameter and delivers its reply to the given callback. The flag
 * methods keep two booleans in shared preferences, which the list activities check in onResume,
 * reload on, and reset to false.
 */
package com.elrara.apps.carfans.mine;

import android.app.Activity;

import com.elrara.libs.http.ApiRequest;
import com.elrara.libs.http.JsonCallback;
import com.elrara.libs.prefs.SharedPrefs;

public class CollectionApi {
    public static void loadCarSeries(Activity activity, String userId, String auth, int offset, JsonCallback callback) {
        // Listing uses send, adding uses post and removing uses delete, all on the same path; only
        // the HTTP method and the parameters differ.
        ApiRequest request = ApiRequest.create(activity, String.format("/api/v1/user/%s/carSeriesCollect", userId), callback);
        request.addParam("auth", auth);
        // offset is the count of items already held, and 0 asks for the first page.
        request.addParam("offset", String.valueOf(offset));
        request.send();
    }

    public static void loadArticles(Activity activity, String userId, String auth, int offset, JsonCallback callback) {
        ApiRequest request = ApiRequest.create(activity, String.format("/api/v1/user/%s/articleCollect", userId), callback);
        request.addParam("auth", auth);
        request.addParam("offset", String.valueOf(offset));
        request.send();
    }

    public static void addArticle(Activity activity, String userId, String auth, String articleActiveId, JsonCallback callback) {
        ApiRequest request = ApiRequest.create(activity, String.format("/api/v1/user/%s/articleCollect", userId), callback);
        request.addParam("auth", auth);
        request.addParam("articleActiveId", articleActiveId);
        request.post();
    }

    /**
     * ids is a single string of item ids joined by commas, as the list activities build it.
     */
    public static void removeArticles(Activity activity, String userId, String auth, String ids, JsonCallback callback) {
        ApiRequest request = ApiRequest.create(activity, String.format("/api/v1/user/%s/articleCollect", userId), callback);
        request.addParam("auth", auth);
        request.addParam("ids", ids);
        request.delete();
    }

    public static void addCarSeries(Activity activity, String userId, String auth, String carSeriesId, JsonCallback callback) {
        ApiRequest request = ApiRequest.create(activity, String.format("/api/v1/user/%s/carSeriesCollect", userId), callback);
        request.addParam("auth", auth);
        // The series id travels as seriesId, whereas adding an article uses the articleActiveId
        // name.
        request.addParam("seriesId", carSeriesId);
        request.post();
    }

    public static void removeCarSeries(Activity activity, String userId, String auth, String ids, JsonCallback callback) {
        ApiRequest request = ApiRequest.create(activity, String.format("/api/v1/user/%s/carSeriesCollect", userId), callback);
        request.addParam("auth", auth);
        request.addParam("ids", ids);
        request.delete();
    }

    /**
     * Asks whether the series is collected. Unlike removeCarSeries, the id goes in the path as its
     * own segment and the request is a GET.
     */
    public static void loadCarSeriesCollectState(Activity activity, String userId, String auth, String carSeriesId, JsonCallback callback) {
        ApiRequest request = ApiRequest.create(activity, String.format("/api/v1/user/%s/carSeriesCollect", userId) + "/" + carSeriesId, callback);
        request.addParam("auth",auth);
        request.send();
    }

    public static void setArticleCancelFlag(Activity activity, boolean flag) {
        SharedPrefs.getInstance(activity).putBoolean("hasArticleCancelCollect", flag);
    }

    public static void setCarSeriesCancelFlag(Activity activity, boolean flag) {
        SharedPrefs.getInstance(activity).putBoolean("hasCarSeriesCancelCollect", flag);
    }

    /**
     * Returns false when the key was never written.
     */
    public static boolean isArticleCancelFlag(Activity activity) {
        return SharedPrefs.getInstance(activity).getBoolean("hasArticleCancelCollect", false);
    }

    public static boolean isCarSeriesCancelFlag(Activity activity) {
        return SharedPrefs.getInstance(activity).getBoolean("hasCarSeriesCancelCollect", false);
    }
}
