/*
 * Loads the recommended-brand list for the find-car screen from a SharedPrefs cache, falling back
 * to a bundled asset file, and sends an API request whose callback overwrites that cache. The
 * cache is written and read under the same RecommendBrandJson key.
 */
package com.elrara.apps.carfans.findcar.tab.data;

import android.content.Context;
import android.text.TextUtils;

import com.elrara.libs.http.ApiRequest;
import com.elrara.libs.prefs.SharedPrefs;
import com.elrara.libs.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONException;

public class BrandRepository {

    // Delivers the cached list (or the bundled default), then refreshes the cache from the server.
    public static void loadBrands(Context context, OnBrandsLoadedListener listener) {
        try {
            String brandJson = readCache(context);
            // A missing cache reads as the empty-string default, so a first run takes the asset
            // branch.
            if (!TextUtils.isEmpty(brandJson)) {
                listener.onBrandsLoaded(CarBrand.listFromJson(new JSONArray(brandJson)));
            }else {
                String defaultJson = FileUtil.readAsset(context, "default_recommend_brand.json");
                listener.onBrandsLoaded(CarBrand.listFromJson(new JSONArray(defaultJson)));
            }
        }catch (JSONException e) {
            // A malformed cache or asset is only logged; the listener is not called, but the
            // request below still goes out.
            e.printStackTrace();
        }

        // Sent on every call, whatever was delivered above.
        ApiRequest.create(context, "/api/v1/hotRecommend",new BrandLoadCallback(context)).send();
    }

    static void saveCache(Context context, String s){
        SharedPrefs.getInstance(context).putString("RecommendBrandJson",s);
    }

    private static String readCache(Context context){
        return SharedPrefs.getInstance(context).getString("RecommendBrandJson", "");
    }
}
