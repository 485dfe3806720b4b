package com.elrara.apps.carfans.compare.result.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.compare.entity.CarConfigGroup;
import com.elrara.apps.carfans.compare.entity.CompareParam;
import com.elrara.apps.carfans.compare.result.view.AdapterScrollView;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;
import com.elrara.apps.carfans.view.syncscroll.ScrollSyncer;

import java.util.List;

/**
 * Pinned-header list of config groups. Each group is a header, and each of its params is one
 * horizontally scrolling row.
 */
public class CompareBrandAdapter extends PinnedHeaderBaseAdapter {
    private final List<CarConfigGroup> brands;

    private ScrollSyncer touchSyncer;

    public CompareBrandAdapter(ScrollSyncer touchSyncer, List<CarConfigGroup> brands) {
        this.touchSyncer = touchSyncer;

        this.brands = brands;
    }

    /**
     * Rows read their data from brands in getChildView, so no child object or id is exposed here.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        return this.brands.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's row count is its param count.
        return this.brands.get(groupPosition).getParams().size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View view, ViewGroup parent) {
        View childView = view;

        if (childView == null) {
            childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.compare_spec_row, null);
        }

        // A new SpecAdapter is built on every bind, recycled rows included, because setAdapter
        // rebuilds the row's cells.
        AdapterScrollView specScrollView = (AdapterScrollView) childView.findViewById(R.id.hscrollview);
        // Params are cast to CompareParam. A group holding any other type throws
        // ClassCastException here.
        SpecAdapter adapter = new SpecAdapter(childView.getContext(),
                ((CompareParam) brands.get(groupPosition).getParams().get(childPosition)).getValues());
        specScrollView.setAdapter(adapter);
        // Every row is given the one ScrollSyncer passed to the constructor.
        specScrollView.setTouchEventSyncer(touchSyncer);

        TextView paramText = (TextView) childView.findViewById(R.id.spec_item_name);
        paramText.setText(((CompareParam) brands.get(groupPosition).getParams().get(childPosition)).getName());

        return childView;
    }

    @Override
    public View getGroupView(int groupPosition, View view, ViewGroup parent) {
        CarConfigGroup group = brands.get(groupPosition);

        View groupView = view;
        if (groupView == null) {
            groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.compare_spec_row_type_group, null);
        }

        TextView typeText = (TextView) groupView.findViewById(R.id.group_type);
        typeText.setText(group.getType());

        return groupView;
    }
}
