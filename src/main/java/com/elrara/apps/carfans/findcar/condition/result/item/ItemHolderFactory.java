/*
 * Lets a list item create its own holder and report which view type it belongs to.
 */
package com.elrara.apps.carfans.findcar.condition.result.item;

import android.view.ViewGroup;

public interface ItemHolderFactory {

    public ItemHolder createViewHolder(ViewGroup parent);

    public int getViewType();

}
