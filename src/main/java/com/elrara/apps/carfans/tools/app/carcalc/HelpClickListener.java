/*
 * Opens the help page through the panel's CalcActionHelper whenever its view is clicked.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.view.View;

class HelpClickListener implements View.OnClickListener {

    final CarCalcPanel panel;

    HelpClickListener(CarCalcPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.actionHelper.openHelp();
    }
}
