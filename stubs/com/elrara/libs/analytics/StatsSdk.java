/* Stand-in for the maker's analytics library: there is no analytics service; nothing is sent. */
package com.elrara.libs.analytics;

public class StatsSdk {

    public static void init(int hostIndex, String baseUrl, String appId) {
    }
}
