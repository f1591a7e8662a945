package com.sdk.poibase;

import android.util.Log;

/**
 * POI SDK 的信息日志。
 */
public class twohundredfiftyurtowyg {

    public static void twohundredfiftyapzckkszw(String tag, String msg) {
        Log.i(tag, msg);
    }
}
