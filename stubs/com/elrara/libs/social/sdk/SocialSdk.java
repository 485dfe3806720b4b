/* Stand-in for the maker's social SDK: no share SDK is registered; sharing posts nowhere. */
package com.elrara.libs.social.sdk;

public class SocialSdk {

    public static void register(String wechatAppId, String qqAppId) {
    }
}
