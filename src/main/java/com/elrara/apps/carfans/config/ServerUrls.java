/*
 * Page URLs built once, when the class loads, from ServerHost.baseUrl. The share URLs keep a %s
 * for the caller to fill with String.format.
 */
package com.elrara.apps.carfans.config;

public class ServerUrls {

	public static final String downloadUrl = ServerHost.baseUrl + "/static/download.html";
	public static final String shareParameterUrl = ServerHost.baseUrl + "/static/sharepage_parameter.html?id=%s";
	public static final String shareSuggestUrl = ServerHost.baseUrl + "/static/sharepage_suggest.html?ids=%s";
	/**
	 * Both format values are filled in here, so this holds a finished path and query with no %s
	 * left.
	 */
	public static final String appWallUrl = String.format("/appwall.html?appId=%s&deviceType=%s", "1007", "1");

}
