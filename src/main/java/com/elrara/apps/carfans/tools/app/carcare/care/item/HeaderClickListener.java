/*
 * Lets a tap anywhere in the header's toggle area flip its check box, which then fires the
 * header's check listener.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {

    final CareItemHeader header;

    HeaderClickListener(final CareItemHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(final View view) {
        header.checkBox.setChecked(!header.checkBox.isChecked());
    }
}
