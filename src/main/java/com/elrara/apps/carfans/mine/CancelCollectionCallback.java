/*
 * Handles the server reply to cancelling the selected collection entries. On success it removes
 * them from the activity's list, lowers the paging offset, shows the empty state if no rows
 * remain, refreshes the adapter and calls triggerCancel. On failure it only dismisses the loading
 * dialog and shows a toast.
 */
package com.elrara.apps.carfans.mine;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.dialog.LoadingDialog;
import com.elrara.libs.http.JsonCallback;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.List;

import org.json.JSONObject;

class CancelCollectionCallback implements JsonCallback {

	final MyCarSeriesCollectionActivity activity;
	final List selectedList;

	CancelCollectionCallback(MyCarSeriesCollectionActivity activity, List selectedList) {
		this.activity = activity;
		this.selectedList = selectedList;
	}

	@Override
	public void onSuccess(Object result) {
		LoadingDialog.dismiss();
		ToastHelper.show(activity, "取消收藏成功");

		activity.items.removeAll(selectedList);
		// Offset drops by the number removed so it keeps pace with the shrunken list, e.g. 20
		// loaded minus 3 removed gives 17.
		activity.offset -= selectedList.size();
		if (activity.items.size() == 0) {
			activity.showEmpty();
		}
		activity.adapter.notifyDataSetChanged();
		activity.triggerCancel();
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
		LoadingDialog.dismiss();
		if (errorCode < 0) {
			ToastHelper.show(activity, R.string.e000);
		} else {
			ToastHelper.show(activity, "取消收藏失败");
		}
	}

	@Override
	public Object parse(JSONObject response) {
		return null;
	}
}
