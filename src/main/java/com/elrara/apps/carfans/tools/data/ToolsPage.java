/*
 * Holds a parsed tools page: the banner's image, name and link plus the list of tools.
 */
package com.elrara.apps.carfans.tools.data;

import java.util.List;

public class ToolsPage {
	private final String figure;
	private final String name;
	private final String link;
	private final List<ToolItem> tools;
	
	public ToolsPage(String figure, String name, String link, List<ToolItem> tools) {
		this.figure = figure;
		this.name = name;
		this.link = link;
		// The list is stored as given, not copied; ToolsController copies its items into its own
		// list.
		this.tools = tools;
	}

	public String getFigure() {
		return figure;
	}

	public String getLink() {
		return link;
	}

	public List<ToolItem> getTools() {
		return tools;
	}
}
