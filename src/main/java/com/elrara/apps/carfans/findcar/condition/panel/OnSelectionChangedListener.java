/*
 * Receives the shared selection object after any of its three fields changes.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

public interface OnSelectionChangedListener {
    void onSelectionChanged(ConditionSelection selection);
}
