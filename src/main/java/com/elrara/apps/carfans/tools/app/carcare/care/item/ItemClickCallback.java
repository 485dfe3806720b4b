/*
 * Callback run when a row is clicked or when a dateless item is checked.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.view.View;

public interface ItemClickCallback {

    public abstract void onItemClick(View view, CheckableCareItem item, int position);

}
