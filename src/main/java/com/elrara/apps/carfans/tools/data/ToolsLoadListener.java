/*
 * Receives the outcome of a tools load: a page, which may be null, or a bare failure.
 */
package com.elrara.apps.carfans.tools.data;

public interface ToolsLoadListener {
	public void onError();
	public void onLoaded(ToolsPage page);
}
