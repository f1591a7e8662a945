package com.sdk.poibase;

import android.util.Log;

/**
 * POI SDK 的调试日志。
 */
public class twohundredfiftymffccxd {

    public static void twohundredfiftyoksumrao(String tag, String msg) {
        Log.d(tag, msg);
    }
}
