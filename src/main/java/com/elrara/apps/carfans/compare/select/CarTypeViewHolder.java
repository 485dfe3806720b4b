/*
 * Holds a grid cell's looked-up views, stored as its tag by CarTypeSelectAdapter.
 */
package com.elrara.apps.carfans.compare.select;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class CarTypeViewHolder {
    ImageView image;
    TextView nameText;
    TextView priceText;
    CheckBox checkBox;
}
