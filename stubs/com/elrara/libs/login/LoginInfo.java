/* Stand-in for the maker's login library: the signed-in account (user id and auth token). */
package com.elrara.libs.login;

public class LoginInfo {

    private final String userId;
    private final String token;

    LoginInfo(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
