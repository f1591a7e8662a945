package com.peltelin.driver.util;

import android.content.Context;

public class SystemServiceUtils {

    /**
     * 获取系统服务，取不到时返回 null。
     */
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
