/*
 * Horizontal scroll view that displays a RowAdapter. setAdapter discards its current content and
 * builds a fresh LinearLayout holding every view the adapter returns, so the whole strip is
 * rebuilt on each call.
 */
package com.elrara.apps.carfans.compare.result.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elrara.apps.carfans.compare.result.adapter.RowAdapter;
import com.elrara.apps.carfans.view.syncscroll.SyncHorizontalScrollView;

public class AdapterScrollView extends SyncHorizontalScrollView {
    private RowAdapter adapter;

    public AdapterScrollView(Context context) {
        super(context);
    }

    public AdapterScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(RowAdapter adapter) {
        this.adapter = adapter;

        // Removes the previous strip, so a recycled row does not keep old cells next to the new
        // ones.
        this.removeAllViews();

        // A LinearLayout's default orientation is horizontal, so the cells are laid out left to
        // right.
        LinearLayout linearLayout = new LinearLayout(getContext());
        this.addView(linearLayout);

        // Every view is created up front, with no recycling, which makes the cost proportional to
        // the adapter count.
        for (int i = 0; i < adapter.getCount(); i++) {
            linearLayout.addView(adapter.getView(i));
        }
    }

}
