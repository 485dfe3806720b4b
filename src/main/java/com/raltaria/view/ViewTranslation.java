package com.raltaria.view;

import android.view.View;

import com.raltaria.view.proxy.TranslationProxy;

/**
 * 转换类。
 */
public final class ViewTranslation {

    public static void setTranslationX(final View view, final float translationX) {
        if (TranslationProxy.USE_PROXY) {
            TranslationProxy.of(view).setTranslationX(translationX);
        } else {
            NativeTranslation.setTranslationX(view, translationX);
        }
    }

    public static void setTranslationY(final View view, final float translationY) {
        if (TranslationProxy.USE_PROXY) {
            TranslationProxy.of(view).setTranslationY(translationY);
        } else {
            NativeTranslation.setTranslationY(view, translationY);
        }
    }

}
