/*
 * Caches a group header's title view, stored in the row's tag.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.widget.TextView;

class CarTypeHeaderHolder {
    TextView titleView;
}
