package com.elrara.apps.carfans.mine;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.dialog.LoadingDialog;
import com.elrara.libs.http.JsonCallback;
import com.vanchu.libs.common.ui.ToastHelper;

import org.json.JSONObject;

/**
 * Runs after the server clears the loaded entries. While it holds pages not loaded yet, the list
 * reloads and those are cleared in turn; then the local list is emptied to match.
 */
class ClearCollectionCallback implements JsonCallback {

	final MyCarSeriesCollectionActivity activity;

	ClearCollectionCallback(MyCarSeriesCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		LoadingDialog.dismiss();
		if (activity.offset < activity.total) {
			activity.clearingAll = true;
			activity.loadData();
			return;
		}
		ToastHelper.show(activity, "清空收藏成功");

		activity.showEmpty();
		activity.items.clear();
		activity.adapter.notifyDataSetChanged();
		activity.triggerCancel();
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
		LoadingDialog.dismiss();
		// Negative error codes show e000; zero or positive ones show the clear-failure text.
		if (errorCode < 0) {
			ToastHelper.show(activity, R.string.e000);
		} else {
			ToastHelper.show(activity, "清空收藏失败");
		}
	}

	@Override
	public Object parse(JSONObject response) {
		return null;
	}
}
