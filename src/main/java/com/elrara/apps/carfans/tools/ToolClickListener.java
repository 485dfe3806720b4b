/*
 * Opens one grid tool's link through LinkFactory when its cell is tapped.
 */
package com.elrara.apps.carfans.tools;

import android.app.Activity;
import android.view.View;

import com.elrara.apps.carfans.LinkFactory;
import com.elrara.apps.carfans.tools.data.ToolItem;

class ToolClickListener implements View.OnClickListener {
	final ToolViewHolder holder;
	final ToolItem tool;
	
	ToolClickListener(ToolViewHolder holder, ToolItem tool) {
		this.holder = holder;
		this.tool = tool;
	}

	@Override
	public void onClick(View v) {
		// The tool is fixed when the listener is built; ToolViewHolder builds a new one on every
		// bind, so a recycled cell opens the right link.
		LinkFactory.execute((Activity)v.getContext(), tool.getLink());
	}
}
