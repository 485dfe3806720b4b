/*
 * Caches the title and subtitle views of one selection list row.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.widget.TextView;

class CompareSelectListViewHolder {

    TextView titleView;
    TextView subtitleView;

}
