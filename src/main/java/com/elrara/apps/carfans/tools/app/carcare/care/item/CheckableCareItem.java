/*
 * Care item with a selection flag that starts unchecked. The flag is a plain field, so it travels
 * with the object when it is serialized into the result.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

public class CheckableCareItem extends CareItem {

    private boolean checked = false;

    public CheckableCareItem(final int code, final String name) {
        super(code, name);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
    }

}
