/*
 * Wraps the condition panel layout: three tabs that report clicks through one shared
 * ConditionTabClickListener, and a brand grid that callers fill through setGridAdapter and
 * setGridItemClickListener. The condition listener is read at click time, so it can be set after
 * construction; tabs clicked before it is set do nothing.
 */
package com.elrara.apps.carfans.findcar.tab.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.view.ScrollInsideGridView;

public class ConditionHolder {

    private final TextView tabOne;
    private final TextView tabTwo;
    private final TextView tabThree;
    private final ScrollInsideGridView brandGrid;
    private View rootView;
    /**
     * Package-visible so ConditionTabClickListener can read it; null until setConditionListener is
     * called.
     */
    OnConditionClickListener conditionListener;

    public ConditionHolder(View itemView) {
        rootView = itemView;
        tabOne = (TextView) itemView.findViewById(R.id.v_tab1);
        tabTwo = (TextView) itemView.findViewById(R.id.v_tab2);
        tabThree = (TextView) itemView.findViewById(R.id.v_tab3);
        // The v_tab1, v_tab2 and v_tab3 ids become condition indexes 0, 1 and 2 in
        // ConditionTabClickListener.
        brandGrid = (ScrollInsideGridView) itemView.findViewById(R.id.v_grid);

        ConditionTabClickListener tabClickListener = new ConditionTabClickListener(this);
        tabOne.setOnClickListener(tabClickListener);
        tabTwo.setOnClickListener(tabClickListener);
        tabThree.setOnClickListener(tabClickListener);

    }

    public void setGridAdapter(BaseAdapter adapter) {
        brandGrid.setAdapter(adapter);
    }

    public void setGridItemClickListener(AdapterView.OnItemClickListener listener) {
        brandGrid.setOnItemClickListener(listener);
    }

    public View getRootView() {
        return rootView;
    }

    public void setConditionListener(OnConditionClickListener conditionListener) {
        this.conditionListener = conditionListener;
    }
}
