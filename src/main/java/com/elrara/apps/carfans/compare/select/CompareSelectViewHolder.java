/*
 * Caches the image, title and subtitle views of one brand grid cell.
 */
package com.elrara.apps.carfans.compare.select;

import android.widget.ImageView;
import android.widget.TextView;

class CompareSelectViewHolder {

    ImageView imageView;
    TextView titleView;
    TextView subtitleView;

}
