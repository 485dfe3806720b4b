package com.elrara.apps.carfans.tools.app.carcare.care.datepicker;

import android.view.Window;
import android.view.WindowManager;

import com.c.a.ac;
import com.c.a.aj;

/**
 * Writes the Float from h() into the window's alpha. The attributes must be set back on the window
 * for the change to take effect.
 */
final class ShowAlphaUpdater implements aj {

    final Window window;

    ShowAlphaUpdater(Window window) {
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
