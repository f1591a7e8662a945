/*
 * Singleton that shows a short Toast on whichever Activity ActivityTracker reports as topmost.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 在当前最上层的 Activity 上提示文案；没有 Activity 或文案为空时不提示。
 */
public class ToastManager {

    private ToastManager() {
    }

    private static class InstanceHolder {
        private static final ToastManager INSTANCE = new ToastManager();
    }

    public static ToastManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void showToast(String text) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        // TextUtils.isEmpty treats null and "" alike, so callers can pass a possibly null errmsg
        // straight from a response.
        if (activity == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
