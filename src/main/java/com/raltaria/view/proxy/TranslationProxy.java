package com.raltaria.view.proxy;

import android.view.View;

import com.nineoldandroids.view.animation.AnimatorProxy;

/**
 * 旧系统（API 11 以前）上的平移代理，由 nineoldandroids 的 AnimatorProxy 完成。
 */
public final class TranslationProxy {

    public static final boolean USE_PROXY = AnimatorProxy.NEEDS_PROXY;

    private TranslationProxy() {
    }

    public static AnimatorProxy of(View view) {
        return AnimatorProxy.wrap(view);
    }

}
