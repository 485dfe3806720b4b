/*
 * Caches a car-type row's name and price views through the row's tag.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.widget.TextView;

class CarTypeItemHolder {

    TextView nameView;
    TextView priceView;
}
