/*
 * Process-wide cache of car brands parsed from the car_brand.json asset. loadBrands answers at
 * once when the list is present. Otherwise it queues the listener and starts a BrandLoadTask only
 * when none is already running, and that task's handler later delivers the list to every queued
 * listener.
 */
package com.elrara.apps.carfans.carbrand;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.elrara.apps.carfans.util.AssetReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarBrandRepository {
	private static CarBrandRepository instance;
	List<CarBrand> brands;
	boolean loading = false;
	/** Listeners waiting for the load in progress; BrandLoadHandler calls them all. */
	List<BrandsLoadListener> pendingListeners = new ArrayList<>();

	void readBrandsFromAsset(Context context) {
		String jsonStr = AssetReader.readAsset(context, "car_brand.json");
		brands = parseBrands(jsonStr);
	}

	private CarBrandRepository() {
	}

	public static synchronized CarBrandRepository getInstance() {
		if (instance == null) {
			instance = new CarBrandRepository();
		}

		return instance;
	}

	/**
	 * Callers need a thread with a Looper, because a Handler is created here without one. Only the
	 * handler from the call that starts the task receives its signal, and that one signal serves
	 * every queued listener.
	 */
	public void loadBrands(Context context, BrandsLoadListener listener) {
		if (brands != null) {
			listener.onBrandsLoaded(brands);
			return;
		}

		pendingListeners.add(listener);
		Handler handler = new BrandLoadHandler(this);
		if (!loading) {
			loading = true;
			new Thread(new BrandLoadTask(this, context, handler)).start();
		}
	}


	/**
	 * Returns null for an empty string or malformed JSON, and an empty list for "[]". One object
	 * missing any of the four keys makes parseBrand throw, so the whole result becomes null.
	 */
	private List<CarBrand> parseBrands(String jsonStr) {
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}

		List<CarBrand> brands = new ArrayList<>();
		JSONArray brandArray;

		try {
			brandArray = new JSONArray(jsonStr);
			if (brandArray.length() == 0) {
				return brands;
			}

			int len = brandArray.length();
			for (int i = 0; i < len; i++) {
				brands.add(parseBrand(brandArray.getJSONObject(i)));
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return brands;
	}

	private CarBrand parseBrand(JSONObject object) throws JSONException {
		CarBrand brand = new CarBrand();
		brand.brandId = object.getString("id");
		brand.brandName = object.getString("name");
		brand.brandLetter = object.getString("letter");
		brand.brandLogo = object.getString("logo");

		return brand;
	}
}
