package com.raltaria.view;

import android.view.View;

/**
 * 直接调用 View 自带的平移（API 11 起）。
 */
final class NativeTranslation {

    private NativeTranslation() {
    }

    static void setTranslationX(View view, float translationX) {
        view.setTranslationX(translationX);
    }

    static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }

}
