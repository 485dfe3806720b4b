/*
 * Supplies a count and a view for each position to AdapterScrollView, which builds all of a row's
 * views at once.
 */
package com.elrara.apps.carfans.compare.result.adapter;

import android.view.View;

public interface RowAdapter {
    int getCount();
    View getView(int position);
}
