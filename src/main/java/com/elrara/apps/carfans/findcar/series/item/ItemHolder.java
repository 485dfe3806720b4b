/*
 * Wraps one list item view and fills it from a data item of type T.
 */
package com.elrara.apps.carfans.findcar.series.item;

import android.view.View;

public interface ItemHolder<T> {

    View getView();

    void bind(T data);
}
