/*
 * Finishes a delete of selected articles. On success it drops them from the shown list, lowers the
 * paging offset by the same count and leaves edit mode. On failure it only shows a toast, treating
 * a negative errno as a network failure and any other errno as a generic failure.
 */
package com.elrara.apps.carfans.mine;

import java.util.List;

import org.json.JSONObject;

import com.elrara.apps.carfans.R;
import com.vanchu.libs.common.ui.ToastHelper;
import com.elrara.apps.carfans.common.dialog.LoadingDialog;
import com.elrara.libs.http.JsonCallback;

class ArticleRemoveCallback implements JsonCallback {
    final MyArticleCollectionActivity activity;
    /**
     * This is the list passed to deleteItems, which is the activity's selectedItems itself when it
     * comes from the delete dialog.
     */
    final List<CollectionItem> items;

    ArticleRemoveCallback(MyArticleCollectionActivity activity, List<CollectionItem> items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onSuccess(Object data) {
        LoadingDialog.dismiss();
        ToastHelper.show(activity, "取消收藏成功");
        activity.items.removeAll(this.items);
        // The server offset counts items already fetched. Deleting 3 items at offset 20 makes the
        // next page request start at 17, matching the shorter server list.
        activity.offset -= this.items.size();
        if (activity.items.size() == 0) {
            activity.showEmpty();
        }
        activity.adapter.notifyDataSetChanged();
        // This must run last, because cancelling edit clears selectedItems, which this.items
        // usually is. The removal and the offset change above need that list still filled.
        activity.triggerCancel();
    }

    @Override
    public void onError(int errno, String errmsg) {
        LoadingDialog.dismiss();
        if (errno < 0) {
            ToastHelper.show(activity, R.string.no_network_unused);
        } else {
            ToastHelper.show(activity, "取消收藏失败");
        }
    }

    @Override
    public Object parse(JSONObject json) {
        return null;
    }
}
