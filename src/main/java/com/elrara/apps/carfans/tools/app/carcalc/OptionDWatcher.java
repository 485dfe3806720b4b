package com.elrara.apps.carfans.tools.app.carcalc;

/**
 * Recalculates once a picker has put its label into option D.
 */
class OptionDWatcher extends OptionCWatcher {

    OptionDWatcher(FullBuyCarFragment fragment) {
        super(fragment);
    }
}
