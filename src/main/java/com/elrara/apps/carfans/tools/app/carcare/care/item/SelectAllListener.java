/*
 * Moves the header box only when the list's has-checked state flips. It remembers the last state
 * so that repeated reports of the same state do nothing.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

class SelectAllListener implements SelectionListener {

    final CareItemSelector owner;

    /**
     * Starts false, which matches a list with nothing checked.
     */
    boolean selected;

    SelectAllListener(final CareItemSelector owner) {
        this.owner = owner;
        selected = false;
    }

    @Override
    public void onSelectionChanged(final boolean hasModifyItems) {
        if (selected != hasModifyItems) {
            owner.header.setChecked(!hasModifyItems);
            selected = hasModifyItems;
        }
    }

}
