/*
 * Wraps one grid of options: it builds a GridPanel around the given view and attaches an adapter
 * over the given list. A tapped option goes through ItemSelectForwarder to the panel's selection
 * listener. Show, hide and visibility calls go straight to the GridPanel.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import android.view.View;

import com.elrara.apps.carfans.findcar.condition.panel.view.GridPanel;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionLabel;

import java.util.ArrayList;
import java.util.List;

public class ConditionPanel {
    private GridPanel panelView;
    private ConditionAdapter adapter;
    private List<OptionLabel> items = new ArrayList<>();

    OnItemSelectListener selectionListener;

    public ConditionPanel(View view, List<OptionLabel> items) {
        // Kept by reference, so items added later to the caller's list appear after refresh.
        this.items = items;
        bindView(view);
        initAdapter();
    }

    private void bindView(View view) {
        panelView = new GridPanel(view);
    }

    private void initAdapter() {
        adapter = new ConditionAdapter(items);
        adapter.setListener(new ItemSelectForwarder(this));
        panelView.setAdapter(adapter);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void show() {
        panelView.show();
    }

    public void hide() {
        panelView.hide();
    }

    public boolean isShowing() {
        return panelView.isShown();
    }

    public View getView() {
        return panelView.getView();
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public ConditionPanel setSelectionListener(OnItemSelectListener listener) {
        this.selectionListener = listener;
        return this;
    }
}
