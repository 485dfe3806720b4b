package com.elrara.apps.carfans.tools.app.carcalc;

/**
 * Recalculates once a picker has put its label into option F.
 */
class OptionFWatcher extends OptionEWatcher {

    OptionFWatcher(LoanBuyCarFragment fragment) {
        super(fragment);
    }
}
