/*
 * Stand-in for the device's start of the app (device runner, not part of the app): starts the
 * server stand-in and points the app's three base URL settings at it before the app's own
 * Application code runs.
 */
package com.elrara.stub.runner;

import com.elrara.apps.carfans.CarFansApplication;
import com.elrara.apps.carfans.config.ServerHost;
import com.elrara.apps.carfans.tools.app.carcalc.net.ServerHosts;
import com.elrara.apps.carfans.tools.app.carcare.api.ApiUrls;
import com.elrara.stub.server.StubServer;

public class RunnerApplication extends CarFansApplication {

    @Override
    public void onCreate() {
        String url = StubServer.start();
        ServerHost.baseUrl = url;
        ServerHosts.baseUrl = url;
        ApiUrls.BASE_URL = url;
        super.onCreate();
    }
}
