/*
 * Callback told, after each check change, whether any list item is checked.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

public interface SelectionListener {

    public void onSelectionChanged(boolean hasModifyItems);

}
