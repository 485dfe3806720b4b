package com.elrara.apps.carfans.findcar.series.info.cartype.view.item;

import android.view.ViewGroup;

/**
 * A list entry that reports its row type and builds its own matching view holder.
 */
public interface ViewTypeItem {

    int getViewType();

    CarTypeViewHolder createViewHolder(ViewGroup parent);

}
