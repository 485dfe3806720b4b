/*
 * Callback that receives the index of the item chosen in a picker.
 */
package com.elrara.apps.carfans.tools.app.carcalc.picker;

public interface OnItemSelectListener {
    /**
     * index is the wheel position at the moment confirm is pressed.
     */
    void onItemSelected(int index);
}
