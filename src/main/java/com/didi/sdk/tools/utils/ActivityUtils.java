/*
 * Lets callers skip UI work on an Activity that cannot show it; the null test comes first, so the
 * other two calls never run on null.
 */
package com.didi.sdk.tools.utils;

import android.app.Activity;

public class ActivityUtils {

    /**
     * 为空、正在关闭或已销毁的 Activity 都不可用。
     */
    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
