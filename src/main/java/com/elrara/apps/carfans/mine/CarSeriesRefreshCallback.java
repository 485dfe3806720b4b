/*
 * Handles the reply for the first page of the car series collection. parseCarSeries copies
 * data.offset and data.total into the activity and turns data.item into items. applyList then
 * tells the list whether more pages remain, replaces the list contents or shows the empty state,
 * and resumes a pending clear-all. On error the empty view switches to its error state.
 */
package com.elrara.apps.carfans.mine;

import android.view.View;

import com.elrara.libs.http.JsonCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class CarSeriesRefreshCallback implements JsonCallback {

	final MyCarSeriesCollectionActivity activity;

	CarSeriesRefreshCallback(MyCarSeriesCollectionActivity activity) {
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
		applyList(carSeriesList);
	}

	public void applyList(List<CarSeriesItem> carSeriesList) {
		// Once offset equals total no page remains, so finishLoadMore gets 0 rather than the page
		// size.
		if (activity.offset == activity.total) {
			activity.listView.finishLoadMore(0);
		} else {
			activity.listView.finishLoadMore(carSeriesList.size());
		}
		// An empty page calls showEmpty and leaves the existing items as they were.
		if (carSeriesList.size() == 0) {
			activity.showEmpty();
		} else {
			activity.editButton.setVisibility(View.VISIBLE);
			activity.emptyView.showContent();
			activity.items.clear();
			activity.items.addAll(carSeriesList);
			activity.adapter.notifyDataSetChanged();
		}
		// The flag is reset before clearAll runs, so a pending clear-all carries over only one
		// reload.
		if (activity.clearingAll) {
			activity.clearingAll = false;
			activity.clearAll();
		}
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
		activity.emptyView.showError();
	}

	public List<CarSeriesItem> parseCarSeries(JSONObject response)
			throws JSONException {
		JSONObject data = response.getJSONObject("data");
		activity.offset = data.getInt("offset");
		activity.total = data.getInt("total");
		return CarSeriesItem.parseList(data.getJSONArray("item"));
	}
}
