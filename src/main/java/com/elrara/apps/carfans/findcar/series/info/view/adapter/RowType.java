package com.elrara.apps.carfans.findcar.series.info.view.adapter;

import android.view.ViewGroup;

public interface RowType {
    /**
     * View type of the row
     */
    int getViewType();

    /**
     * Inflates the holder for this row under parent.
     */
    RowHolder createHolder(ViewGroup parent);
}
