/*
 * Stand-in for the Prism playback tool (not rebuilt here): it keeps the package name and Omega
 * host it is given and logs them when init runs.
 */
package com.xiaojuchefu.prism.tool;

import android.app.Application;
import android.util.Log;

public class Prism {
    private static String packageName;
    private static String omegaHost;

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static void setOmegaHost(String host) {
        omegaHost = host;
    }

    public static void init(Application app) {
        Log.i("Prism", "init package=" + packageName + " omegaHost=" + omegaHost);
    }
}
