/*
 * Receives a picked option's position and its display string.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

interface OptionSelectListener {
    void onOptionSelected(int selectedIndex, String selectedContent);
}
