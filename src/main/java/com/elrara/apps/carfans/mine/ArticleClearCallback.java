package com.elrara.apps.carfans.mine;

import org.json.JSONObject;

import com.elrara.apps.carfans.R;
import com.vanchu.libs.common.ui.ToastHelper;
import com.elrara.apps.carfans.common.dialog.LoadingDialog;
import com.elrara.libs.http.JsonCallback;

/**
 * On success, empties the local list and leaves edit mode. showEmpty also hides the edit button.
 * While the server holds pages not loaded yet, the list reloads and those are cleared in turn.
 */
class ArticleClearCallback implements JsonCallback {
    final MyArticleCollectionActivity activity;

    ArticleClearCallback(MyArticleCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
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
    public void onError(int errno, String errmsg) {
        LoadingDialog.dismiss();
        // A negative errno gets the network message; otherwise a plain failure toast.
        if (errno < 0) {
            ToastHelper.show(activity, R.string.no_network_unused);
        } else {
            ToastHelper.show(activity, "清空收藏失败");
        }
    }

    @Override
    public Object parse(JSONObject json) {
        return null;
    }
}
