/* Stand-in for the maker's splash screen: the delayed step that leaves the splash. */
package com.elrara.libs.splashscreen;

class StartTargetTask implements Runnable {

    private final SplashScreenActivity activity;

    StartTargetTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startTarget();
    }
}
