/*
 * Wraps a panel view that contains a GridView, starting hidden and toggling visibility through
 * show and hide while tracking that state in a flag.
 */
package com.elrara.apps.carfans.findcar.condition.panel.view;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.elrara.apps.carfans.R;

public class GridPanel {

    /**
     * Starts false, matching the GONE set in the constructor; it reflects only show and hide
     * calls, not visibility changed elsewhere.
     */
    private boolean shown;

    private final GridView grid;

    private View view;

    public GridPanel(View view) {
        this.view = view;

        grid = (GridView) view.findViewById(R.id.panel_grid);
        this.view.setVisibility(View.GONE);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.grid.setAdapter(adapter);
    }

    public void show() {
        this.shown = true;
        this.view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        this.shown = false;
        this.view.setVisibility(View.GONE);
    }

    public boolean isShown() {
        return this.shown;
    }

    public View getView() {
        return this.view;
    }
}
