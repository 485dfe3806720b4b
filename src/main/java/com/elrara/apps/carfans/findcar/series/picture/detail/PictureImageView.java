/*
 * Image cell for the picture grid whose height is derived from its measured width.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import android.content.Context;
import android.widget.ImageView;

public class PictureImageView extends ImageView {

    public PictureImageView(Context context) {
        super(context);
    }

    // Keeps a 220:135 width-to-height ratio
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example, a measured width of 440 gives 135 * 440 / 220 = 270; multiplying before
        // dividing keeps integer rounding to a single step.
        int height = 135 * width / 220;
        setMeasuredDimension(width, height);
    }
}
