/*
 * Receives the index of the condition chip that the user tapped.
 */
package com.elrara.apps.carfans.findcar.condition.ui.tab;

public interface TabSelectCallback {
    public void onChipSelected(int index);
}
