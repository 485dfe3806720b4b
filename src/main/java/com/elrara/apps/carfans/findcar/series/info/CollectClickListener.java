/*
 * Toggles whether the series is a favourite when the header badge is tapped. It stops early when
 * offline or logged out, opening the login screen in the logged-out case, and refuses a second
 * request while one is pending. Otherwise it sends an add or a remove depending on the badge's
 * selected state and flips the badge at once, before any reply arrives.
 */
package com.elrara.apps.carfans.findcar.series.info;

import android.app.Activity;
import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.mine.CollectionApi;
import com.elrara.apps.carfans.personal.login.LoginActivity;
import com.elrara.libs.login.LoginInfo;
import com.elrara.libs.login.LoginManager;
import com.vanchu.libs.common.util.NetworkUtil;
import com.vanchu.libs.common.ui.ToastHelper;

class CollectClickListener implements View.OnClickListener {
    final SeriesInfoPresenter presenter;
    private final String seriesId;

    public CollectClickListener(SeriesInfoPresenter presenter, String seriesId) {
        this.presenter = presenter;
        this.seriesId = seriesId;
        this.busy = false;
    }

    /**
     * 收藏
     */
    @Override
    public void onClick(View v) {
        toggleCollect(v);
    }

    /**
     * True while a request is pending; CollectCallback resets it on either outcome of an add.
     */
    boolean busy;

    private void toggleCollect(View v) {
        if (!NetworkUtil.isNetworkConnected(v.getContext())) {
            // 未联网
            ToastHelper.show(v.getContext(), R.string.common_network_error);
            return;
        }
        // 查询登录状态，如果未登录则进入登陆页
        LoginInfo loginInfo = LoginManager.getInstance(v.getContext()).getUserInfo();
        if (loginInfo == null) {
            // 登录
            LoginActivity.start(v.getContext());
            return;
        }
        // 有一个在请求过程中
        if (busy) {
            // The badge was flipped when the pending request began, so selected means an add is in
            // flight and unselected means a removal is.
            ToastHelper.show(v.getContext(), presenter.header.getBadgeView().isSelected()
                    ? "正在添加收藏中，请稍后"
                    : "正在取消收藏中，请稍后");
            return;
        }
        busy = true;
        if (presenter.header.getBadgeView().isSelected()) {
            // 当前已经收藏了，需要取消
            cancelCollect(v, loginInfo);
        } else {
            // 加入收藏
            addCollect(v, loginInfo);
        }
        presenter.header.getBadgeView().setSelected(!presenter.header.getBadgeView().isSelected());
    }

    private void addCollect(View v, LoginInfo loginInfo) {
        // The view's context must be an Activity, or this cast throws ClassCastException.
        CollectionApi.addCarSeries((Activity) v.getContext(), loginInfo.getUserId(),
                loginInfo.getToken(), seriesId, new CollectCallback(this, v));
    }

    private void cancelCollect(View v, LoginInfo loginInfo) {
        CollectionApi.removeCarSeries((Activity) v.getContext(), loginInfo.getUserId(),
                loginInfo.getToken(), seriesId, new UnfavoriteCallback(this, v));
    }
}
