/*
 * Static holder for the application Context. init must run before getAppContext, which returns
 * null until then.
 */
package com.didichuxing.dfbasesdk;

import android.content.Context;

/**
 * 基础 SDK 的入口，保存 Application 的 Context 供各工具类使用。
 */
public class BaseSdk {
    private static Context appContext;

    public static void init(Context context) {
        // Keeps the application context, not the one passed in, so an Activity passed here is not
        // retained.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
