/*
 * Caches a factory header's title view, kept in the row's tag.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.widget.TextView;

class SeriesHeaderHolder {
    TextView titleView;
}
