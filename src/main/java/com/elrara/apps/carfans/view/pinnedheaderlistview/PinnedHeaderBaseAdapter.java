/*
 * Flattens a two-level group and child model into the flat positions BaseAdapter expects.
 * Subclasses supply the counts and the views. getCount, getView, getItem, getItemId and
 * getItemViewType all map a position through getGroupForPosition and getChildForPosition. Each of
 * these scans the groups linearly, so a lookup costs time in proportion to the group count.
 */
package com.elrara.apps.carfans.view.pinnedheaderlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Lays groups out as list rows: each group is one header row followed by its children. Header
 * view types come after the child view types.
 */
public abstract class PinnedHeaderBaseAdapter extends BaseAdapter {

	public abstract int getGroupCount();

	public abstract int getChildrenCount(int groupPosition);

	public abstract Object getChild(int groupPosition, int childPosition);

	public abstract long getChildId(int groupPosition, int childPosition);

	public abstract View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent);

	public abstract View getGroupView(int groupPosition, View convertView, ViewGroup parent);

	public int getChildTypeCount() {
		return 1;
	}

	public int getChildViewType(int groupPosition, int childPosition) {
		return 0;
	}

	public int getGroupTypeCount() {
		return 1;
	}

	public int getGroupViewType(int groupPosition) {
		return 0;
	}

	/**
	 * The group the row at this list position belongs to.
	 */
	public int getGroupForPosition(int position) {
		int start = 0;
		for (int group = 0; group < getGroupCount(); group++) {
			// Each group spans its children plus one header row. With child counts 2 and 3, group
			// 0 covers positions 0 to 2 and group 1 covers positions 3 to 6.
			int end = start + getChildrenCount(group) + 1;
			if (position < end) {
				return group;
			}
			start = end;
		}
		// Positions past the last row give -1.
		return -1;
	}

	/**
	 * The child index within its group of the row at this position, -1 for a group header row.
	 */
	public int getChildForPosition(int position) {
		int start = 0;
		for (int group = 0; group < getGroupCount(); group++) {
			int end = start + getChildrenCount(group) + 1;
			if (position < end) {
				// The header sits at start and so gives -1. Position 4 in the example above gives
				// 4 - 3 - 1 = 0.
				return position - start - 1;
			}
			start = end;
		}
		return -1;
	}

	@Override
	public int getCount() {
		int count = 0;
		for (int group = 0; group < getGroupCount(); group++) {
			count += getChildrenCount(group) + 1;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		int child = getChildForPosition(position);
		// Header rows have no item and give null; their id below is 0.
		return child == -1 ? null : getChild(getGroupForPosition(position), child);
	}

	@Override
	public long getItemId(int position) {
		int child = getChildForPosition(position);
		return child == -1 ? 0 : getChildId(getGroupForPosition(position), child);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int group = getGroupForPosition(position);
		int child = getChildForPosition(position);
		if (child == -1) {
			return getGroupView(group, convertView, parent);
		}
		return getChildView(group, child, convertView, parent);
	}

	@Override
	public int getItemViewType(int position) {
		int group = getGroupForPosition(position);
		int child = getChildForPosition(position);
		if (child == -1) {
			// Offsetting by the child type count keeps group types apart from child types: with
			// one of each, children use type 0 and headers use type 1.
			return getChildTypeCount() + getGroupViewType(group);
		}
		return getChildViewType(group, child);
	}

	@Override
	public int getViewTypeCount() {
		return getChildTypeCount() + getGroupTypeCount();
	}
}
