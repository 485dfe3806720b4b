/*
 * Keeps the header box meaning "no item is checked". Checking the box clears every item, and
 * unchecking it by hand is undone while no item is checked.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.widget.CompoundButton;

class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CareItemSelector owner;

    SelectAllCheckListener(final CareItemSelector owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        if (checked) {
            owner.adapter.uncheckAll();
        } else if (!owner.adapter.hasCheckedItems()) {
            compoundButton.setChecked(true);
        }
    }

}
