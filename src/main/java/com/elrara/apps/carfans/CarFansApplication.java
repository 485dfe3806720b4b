/*
 * Starts the app's shared libraries once, and only in the app's main process. Android calls
 * onCreate in every process the app runs, so onCreate hands off to runInMainProcess. That method
 * finds this process's own entry among the running processes and checks its name before calling
 * initLibraries.
 */
package com.elrara.apps.carfans;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;

import com.stats.sdk.StatsConfig;
import com.elrara.apps.carfans.config.AppSettings;
import com.elrara.apps.carfans.config.ServerHost;
import com.elrara.libs.image.ImageLoader;
import com.elrara.libs.analytics.StatsSdk;
import com.elrara.libs.http.ApiRequest;
import com.elrara.libs.social.sdk.SocialSdk;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.push.PushManager;
import com.vanchu.libs.common.util.AppInfo;
import com.vanchu.libs.common.util.AppLogger;

import java.util.List;

public class CarFansApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        runInMainProcess();
    }

    private void runInMainProcess() {
        // Initialisation goes ahead only when an entry has both this process's pid and the package
        // name; if no entry matches, no library is started.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        List<RunningAppProcessInfo> list = am.getRunningAppProcesses();

        for (int i = 0; i < list.size(); ++i) {
            RunningAppProcessInfo info = list.get(i);
            int myPid = android.os.Process.myPid();
            if (info.pid == myPid && info.processName.equals("com.elrara.apps.carfans")) {
                initLibraries();
                break;
            }
        }
    }

    private void initLibraries() {
        StatsConfig.setDebugMode(false);

        // Logging is switched on or off before the first AppLogger.info call below, so that call
        // obeys the debug setting.
        AppLogger.setEnabled(AppSettings.debugEnabled);
        ImageLoader.init(getApplicationContext(), AppSettings.debugEnabled);

        AppLogger.info("CarFansApplication", AppInfo.getSummary(this));

        PushManager.init(getApplicationContext(), MainActivity.class, R.drawable.ic_launcher);
        // Stats and API requests both use ServerHost.baseUrl, which is fixed from
        // AppSettings.hostIndex when ServerHost first loads.
        StatsSdk.init(AppSettings.hostIndex, ServerHost.baseUrl, "1007");
        ApiRequest.setBaseUrl(ServerHost.baseUrl);

        SocialSdk.register("YOUR_WECHAT_APP_ID", "YOUR_QQ_APP_ID");

        // Loads the stored login state so later LoginManager checks, such as the one in
        // LinkFactory.openLogin, can use it.
        LoginManager.getInstance(getApplicationContext()).load();
    }

}
