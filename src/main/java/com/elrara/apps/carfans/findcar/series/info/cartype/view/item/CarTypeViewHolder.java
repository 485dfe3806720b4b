/*
 * Pairs a row view with a bind step that is typed to the item the row displays.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype.view.item;

import android.view.View;

public interface CarTypeViewHolder<T extends ViewTypeItem> {

    View getItemView();

    void bind(T item);
}
