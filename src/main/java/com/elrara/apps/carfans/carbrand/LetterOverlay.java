package com.elrara.apps.carfans.carbrand;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The big letter shown in the middle of the screen while the letter bar is touched. It is a small
 * window of its own over the activity, added on attach and removed on detach, and hidden unless a
 * letter is shown. The context must be the activity's.
 */
class LetterOverlay {
    private final WindowManager windowManager;
    private final TextView letterView;
    private boolean attached = false;

    LetterOverlay(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        letterView = new TextView(context);
        letterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        letterView.setTextColor(Color.WHITE);
        letterView.setBackgroundColor(0x99000000);
        letterView.setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                context.getResources().getDisplayMetrics());
        letterView.setWidth(size);
        letterView.setHeight(size);
        letterView.setVisibility(View.INVISIBLE);
    }

    void attach() {
        if (!attached) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            windowManager.addView(letterView, params);
            attached = true;
        }
    }

    void detach() {
        if (attached) {
            windowManager.removeView(letterView);
            attached = false;
        }
    }

    void show(String letter) {
        letterView.setText(letter);
        letterView.setVisibility(View.VISIBLE);
    }

    void hide() {
        letterView.setVisibility(View.INVISIBLE);
    }
}
