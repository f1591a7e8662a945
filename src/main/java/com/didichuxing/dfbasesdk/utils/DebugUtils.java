/*
 * Reads the debuggable flag from the application info of the context BaseSdk holds, so its answer
 * depends on BaseSdk.init having run.
 */
package com.didichuxing.dfbasesdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.didichuxing.dfbasesdk.BaseSdk;

public class DebugUtils {

    /**
     * 宿主 App 是否为可调试包；BaseSdk 未初始化时按非调试处理。
     */
    public static boolean isDebug() {
        Context context = BaseSdk.getAppContext();
        // The bitwise AND isolates FLAG_DEBUGGABLE from the other application flags.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
