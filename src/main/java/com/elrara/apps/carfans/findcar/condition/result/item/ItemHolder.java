/*
 * Pairs a row view with a bind method that fills it from one item of type T.
 */
package com.elrara.apps.carfans.findcar.condition.result.item;

import android.view.View;

public interface ItemHolder<T> {

    public View getView();
    public void bind(T data);

}
