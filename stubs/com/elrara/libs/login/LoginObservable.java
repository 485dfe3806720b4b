/* Stand-in for the maker's login library: tells observers Boolean.TRUE on login, Boolean.FALSE on logout. */
package com.elrara.libs.login;

import java.util.Observable;

public class LoginObservable extends Observable {

    private static final LoginObservable instance = new LoginObservable();

    public static LoginObservable getInstance() {
        return instance;
    }

    void notifyLogin(boolean loggedIn) {
        setChanged();
        notifyObservers(Boolean.valueOf(loggedIn));
    }
}
