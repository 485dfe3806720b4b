/*
 * Inflates one grid cell, looks up its child views once, and on each bind writes a tool's name and
 * icon into them and attaches a click listener for that tool.
 */
package com.elrara.apps.carfans.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.data.ToolItem;
import com.elrara.libs.image.ImageLoader;

class ToolViewHolder {
	final ToolsAdapter adapter;
	
	private View rootView;
	private RelativeLayout rootLayout;
	private ImageView iconView;
	private TextView titleView;

	ToolViewHolder(ToolsAdapter adapter, ViewGroup parent) {
		this.adapter = adapter;
		// Passing parent with attachToRoot false gives the cell layout params from the grid
		// without adding it; the grid adds the view itself.
		rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_item, parent, false);
		bindViews();
	}

	View getRootView() {
		return rootView;
	}

	private void bindViews() {
		rootLayout = (RelativeLayout) rootView.findViewById(R.id.tool_item);
		iconView = (ImageView) rootView.findViewById(R.id.tool_icon);
		titleView = (TextView) rootView.findViewById(R.id.tool_title);
	}

	public void bind(ToolItem tool) {
		titleView.setText(tool.getName());
		ImageLoader.display(tool.getFigure(), iconView, "type_no_default_image");
		// A fresh listener replaces the previous one, because a recycled cell may have shown
		// another tool.
		rootLayout.setOnClickListener(new ToolClickListener(this, tool));
	}
}
