/* Stand-in for the maker's web page activity: an image and a text shown while a page loads. */
package com.elrara.libs.h5;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class H5LoadingView extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;

    public H5LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(imageView);
        addView(textView);
    }

    public void setLoadingDrawable(int resId) {
        imageView.setImageResource(resId);
    }

    public void setLoadingStr(String text) {
        textView.setText(text);
    }
}
