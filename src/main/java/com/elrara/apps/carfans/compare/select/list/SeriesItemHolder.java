/*
 * Caches a series row's name and price views through the row's tag.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.widget.TextView;

class SeriesItemHolder {
    TextView nameView;
    TextView priceView;
}
