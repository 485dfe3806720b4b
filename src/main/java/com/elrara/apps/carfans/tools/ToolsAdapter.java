/*
 * Adapts a list of tools to the grid, reusing cells through a ToolViewHolder kept in each view's
 * tag.
 */
package com.elrara.apps.carfans.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrara.apps.carfans.tools.data.ToolItem;

import java.util.List;

class ToolsAdapter extends BaseAdapter {

	/**
	 * Kept by reference; ToolsController hands in its own list, refills it and then calls
	 * notifyDataSetChanged.
	 */
	private List<ToolItem> tools;
	
	@Override
	public Object getItem(int position) {
		return getTool(position);
	}

	ToolsAdapter(List<ToolItem> tools) {
	    this.tools = tools;
    }

	@Override
	public int getCount() {
		return tools.size();
	}
	
	public ToolItem getTool(int position) {
		return tools.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so an id names a slot, not a tool.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ToolViewHolder holder;
		// A new cell gets a holder stored in its tag; a recycled cell gets its holder back from
		// the tag.
		if(convertView == null) {
			holder = new ToolViewHolder(this, parent);
			convertView = holder.getRootView();
			convertView.setTag(holder);
		}
		else {
			holder = (ToolViewHolder)convertView.getTag();
		}

		holder.bind(getTool(position));

		return convertView;
	}

}
