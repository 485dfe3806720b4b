/*
 * Stand-in for the maker's login library: keeps the signed-in account in SharedPreferences.
 * There is no sign-in server; DTLoginActivity logs in locally.
 */
package com.elrara.libs.login;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginManager {

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TOKEN = "token";

    private static LoginManager instance;

    public static synchronized LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager(context.getApplicationContext());
        }
        return instance;
    }

    private final SharedPreferences prefs;
    private LoginInfo loginInfo;

    private LoginManager(Context context) {
        prefs = context.getSharedPreferences("libs_login", Context.MODE_PRIVATE);
    }

    /** Restores the account stored by the last login. */
    public void load() {
        String userId = prefs.getString(KEY_USER_ID, null);
        String token = prefs.getString(KEY_TOKEN, null);
        loginInfo = (userId == null || token == null) ? null : new LoginInfo(userId, token);
    }

    public boolean isLoggedIn() {
        return loginInfo != null;
    }

    /** Null when logged out. */
    public LoginInfo getUserInfo() {
        return loginInfo;
    }

    void login(String userId, String token) {
        prefs.edit().putString(KEY_USER_ID, userId).putString(KEY_TOKEN, token).commit();
        loginInfo = new LoginInfo(userId, token);
        LoginObservable.getInstance().notifyLogin(true);
    }

    public void logout() {
        prefs.edit().clear().commit();
        loginInfo = null;
        LoginObservable.getInstance().notifyLogin(false);
    }
}
