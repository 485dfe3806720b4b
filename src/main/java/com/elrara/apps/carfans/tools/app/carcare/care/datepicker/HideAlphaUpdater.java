package com.elrara.apps.carfans.tools.app.carcare.care.datepicker;

import android.view.Window;
import android.view.WindowManager;

import com.c.a.ac;
import com.c.a.aj;

/**
 * Same as ShowAlphaUpdater. fadeOut uses it with values from 0.5 back to 1.
 */
final class HideAlphaUpdater implements aj {

    final Window window;

    HideAlphaUpdater(Window window) {
        this.window = window;
    }

    @Override
    public void a(ac animator) {
        Float alpha = (Float)animator.h();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
