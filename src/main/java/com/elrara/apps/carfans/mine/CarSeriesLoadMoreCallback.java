package com.elrara.apps.carfans.mine;

import com.elrara.apps.carfans.R;
import com.elrara.libs.http.JsonCallback;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends the next page to the shown list; a failure toasts and lets the list ask again, rows stay.
 */
class CarSeriesLoadMoreCallback implements JsonCallback {

	final MyCarSeriesCollectionActivity activity;

	CarSeriesLoadMoreCallback(MyCarSeriesCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object parse(JSONObject response) throws JSONException {
		return parseCarSeries(response);
	}

	@Override
	public void onSuccess(Object result) {
		@SuppressWarnings("unchecked")
		List<CarSeriesItem> carSeriesList = (List<CarSeriesItem>) result;
		appendList(carSeriesList);
	}

	public void appendList(List<CarSeriesItem> carSeriesList) {
		// Same end-of-data rule as the refresh: offset equal to total passes 0 to finishLoadMore.
		if (activity.offset == activity.total) {
			activity.listView.finishLoadMore(0);
		} else {
			activity.listView.finishLoadMore(carSeriesList.size());
		}
		// An empty page appends nothing and just refreshes the adapter.
		activity.items.addAll(carSeriesList);
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
		ToastHelper.show(activity, R.string.e000);
		activity.listView.onLoadMoreFailed();
	}

	public List<CarSeriesItem> parseCarSeries(JSONObject response)
			throws JSONException {
		JSONObject data = response.getJSONObject("data");
		activity.offset = data.getInt("offset");
		activity.total = data.getInt("total");
		return CarSeriesItem.parseList(data.getJSONArray("item"));
	}
}
