/*
 * Stand-in for the app-info collector: answers from the running application's package info and
 * from the given context's package name.
 */
package com.didichuxing.security.safecollector;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoCollector {

    public static String getAppVersion() {
        return packageInfo().versionName;
    }

    public static String getBuildVersion() {
        return String.valueOf(packageInfo().getLongVersionCode());
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    private static PackageInfo packageInfo() {
        Application app = ActivityThread.currentApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
