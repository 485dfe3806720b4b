/*
 * A ListView that sends setEmptyView calls to its owning ScrollListView. setEmptyViewDirect
 * reaches the ListView implementation, so the owner controls which empty view is really set.
 */
package com.elrara.apps.carfans.common.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

import com.elrara.apps.carfans.common.view.scroll.internal.EmptyViewSetter;

class InnerListView extends ListView implements EmptyViewSetter {
    final ScrollListView owner;

    public InnerListView(ScrollListView owner, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = owner;
    }

    /**
     * The owner must use setEmptyViewDirect to install the view; calling setEmptyView would only
     * loop back to the owner.
     */
    public void setEmptyView(View emptyView) {
        this.owner.setEmptyView(emptyView);
    }

    public void setEmptyViewDirect(View emptyView) {
        super.setEmptyView(emptyView);
    }

    /**
     * Public here, widening the protected View method for outside callers.
     */
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return super.getContextMenuInfo();
    }
}
