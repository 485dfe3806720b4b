/*
 * Describes a list entry by its view type and how to create its holder.
 */
package com.elrara.apps.carfans.findcar.series.item;

import android.view.ViewGroup;

public interface ItemType {

    public int getViewType();

    public ItemHolder createHolder(ViewGroup parent);
}
