/*
 * A header-and-footer grid that sends setEmptyView calls to its owning ScrollGridView.
 * setEmptyViewDirect reaches the superclass, so the owner decides which empty view the grid really
 * gets.
 */
package com.elrara.apps.carfans.common.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

import com.elrara.apps.carfans.common.view.scroll.internal.EmptyViewSetter;
import in.srain.cube.views.GridViewWithHeaderAndFooter;

class InnerGridView extends GridViewWithHeaderAndFooter implements EmptyViewSetter {
    final ScrollGridView owner;

    public InnerGridView(ScrollGridView owner, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = owner;
    }

    /**
     * The owner has to use setEmptyViewDirect to reach the grid's own empty view; calling
     * setEmptyView would only come back to the owner.
     */
    public void setEmptyView(View emptyView) {
        this.owner.setEmptyView(emptyView);
    }

    public void setEmptyViewDirect(View emptyView) {
        super.setEmptyView(emptyView);
    }

    /**
     * Declared public, which widens the protected View method so code outside the view can read
     * the menu info.
     */
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return super.getContextMenuInfo();
    }

}
