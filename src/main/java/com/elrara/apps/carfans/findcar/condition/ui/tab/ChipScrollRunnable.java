/*
 * Slides the condition bar's scroll view horizontally so that the chip at a given index lines up,
 * once the view has been measured.
 */
package com.elrara.apps.carfans.findcar.condition.ui.tab;

import com.nineoldandroids.view.ViewHelper;

class ChipScrollRunnable implements Runnable {
    final ConditionBar row;
    final int index;

    ChipScrollRunnable(ConditionBar row, int index) {
        this.row = row;
        this.index = index;
    }

    @Override
    public void run() {
        // Offset is startPadding plus index times (itemStep plus view width); for padding 16, step
        // 20, width 100 and index 2 that is 16 + 2 * 120 = 256.
        ViewHelper.setTranslationX(row.scrollView, row.startPadding + index * (row.itemStep + row.scrollView.getWidth()));
    }
}
