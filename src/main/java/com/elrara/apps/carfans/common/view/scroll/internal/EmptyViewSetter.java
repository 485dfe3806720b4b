/*
 * Lets an owner set a wrapped list's empty view without going through that list's redirected
 * setEmptyView.
 */
package com.elrara.apps.carfans.common.view.scroll.internal;

import android.view.View;

public interface EmptyViewSetter {
    public abstract void setEmptyViewDirect(View paramView);
}
