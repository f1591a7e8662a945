/*
 * Logs one info line under the dfbasesdk tag; called before BaseSdk.init, it reports debug=false.
 */
package com.didichuxing.dfbasesdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "dfbasesdk";

    /**
     * 记录基础 SDK 初始化及是否为调试包。
     */
    public static void init() {
        Log.i(TAG, "init, debug=" + DebugUtils.isDebug());
    }
}
