package com.elrara.apps.carfans.tools.app.carcalc;

/**
 * Recalculates once a picker has put its label into the term.
 */
class TermWatcher extends OptionEWatcher {

    TermWatcher(LoanBuyCarFragment fragment) {
        super(fragment);
    }
}
