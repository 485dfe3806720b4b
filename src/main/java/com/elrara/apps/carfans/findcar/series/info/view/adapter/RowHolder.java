package com.elrara.apps.carfans.findcar.series.info.view.adapter;

import android.view.View;

public interface RowHolder<T> {
    /**
     * @return root view of the row
     */
    View getView();

    /**
     * Fills the row from data; implementations may ignore it.
     */
    void bind(T data);
}
