/*
 * Feeds a pinned-header list in which each CarConfigGroup is a header and each of its parameters
 * is a child row. A child row shows the parameter name next to an AdapterScrollView filled by a
 * SpecAdapter built from that parameter's values. Every row's scroll view receives the same
 * ScrollSyncer passed to the constructor, so all rows share one syncer instance.
 */
package com.elrara.apps.carfans.compare.result.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.compare.entity.CarConfigGroup;
import com.elrara.apps.carfans.compare.result.view.AdapterScrollView;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;
import com.elrara.apps.carfans.view.syncscroll.ScrollSyncer;

import java.util.List;

public class CompareConfigAdapter extends PinnedHeaderBaseAdapter {
    private final List<CarConfigGroup> groups;

    /**
     * One instance shared by every child row's scroll view.
     */
    private ScrollSyncer touchSyncer;

    public CompareConfigAdapter(ScrollSyncer touchSyncer, List<CarConfigGroup> groups) {
        this.touchSyncer = touchSyncer;

        this.groups = groups;
    }

    /**
     * Rows read their data from groups in getChildView, so no child object or id is exposed here.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count equals the number of parameters in the group, so an empty group shows a
        // header with no rows.
        return this.groups.get(groupPosition).getParams().size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View view, ViewGroup parent) {
        // A recycled row is reused, but its scroll view is always refilled below, so no values
        // from the earlier parameter remain.
        View childView = view;

        if (childView == null) {
            // Inflating with a null parent drops the layout parameters of the layout's root
            // element.
            childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.compare_spec_row, null);
        }

        AdapterScrollView specScrollView = (AdapterScrollView) childView.findViewById(R.id.hscrollview);
        // A new SpecAdapter is built on every bind, and setAdapter rebuilds all of the scroll
        // view's column views each time.
        SpecAdapter adapter = new SpecAdapter(childView.getContext(),
                groups.get(groupPosition).getParams().get(childPosition).getValues());
        specScrollView.setAdapter(adapter);
        specScrollView.setTouchEventSyncer(touchSyncer);

        TextView paramText = (TextView) childView.findViewById(R.id.spec_item_name);
        paramText.setText(groups.get(groupPosition).getParams().get(childPosition).getName());

        return childView;
    }

    @Override
    public View getGroupView(int groupPosition, View view, ViewGroup parent) {
        CarConfigGroup group = groups.get(groupPosition);

        View groupView = view;
        // Group headers reuse the recycled view and only rebind the type text.
        if (groupView == null) {
            groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.compare_spec_row_type_group, null);
        }

        TextView typeText = (TextView) groupView.findViewById(R.id.group_type);
        typeText.setText(group.getType());

        return groupView;
    }
}
