/*
 * Sets status bar appearance on an Activity window and caches the status bar height.
 * setTranslucentStatusBar leads to applyTranslucentStatusBar. On API 23 and above, that method
 * makes the bar transparent and lays content behind it; on API 19 to 22 it sets the translucent
 * flag. Both paths then call updateDecorViewFlags, which acts only on API 23 and above and sets or
 * clears the light-status-bar flag. setWhiteStatusBar sets the light flag without requesting
 * fullscreen layout.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Shared cache for the height in pixels, where 0 means not yet known. It is public, so any
     * code can overwrite it.
     */
    public static int statusBarHeight = 0;

    private StatusBarUtils() {
        
    }

    /**
     * 透明状态栏
     * @param activity
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // Passing false makes updateDecorViewFlags add SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on API 23
        // and above.
        setTranslucentStatusBar(activity, false);
    }

    public static void setTranslucentStatusBar(Activity activity, boolean useDarkStatusBar) {
        if (activity != null) {
            applyTranslucentStatusBar(activity, useDarkStatusBar);
        }
    }

    /**
     * 白色状态栏设置
     * @param activity
     */
    public static void setWhiteStatusBar(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setStatusBarColor(Color.WHITE);
                updateDecorViewFlags(window.getDecorView(), false, false);
            }
        }
    }

    private static void applyTranslucentStatusBar(Activity activity, boolean useDarkStatusBar) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The translucent flag has to be cleared, and system bar backgrounds enabled, for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // This replaces all existing visibility flags. The updateDecorViewFlags call below then
            // ORs further flags on top.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // updateDecorViewFlags returns early below API 23, so on these versions
            // useDarkStatusBar has no effect.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        updateDecorViewFlags(window.getDecorView(), useDarkStatusBar, true);
    }

    private static void updateDecorViewFlags(View decorView, boolean useDarkStatusBar, boolean fullscreen) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older versions return here
        // unchanged.
        if (decorView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        int visibility = decorView.getSystemUiVisibility();
        if (fullscreen) {
            visibility = visibility | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (useDarkStatusBar) {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so the OR adds nothing. The only effect is clearing the
            // light-status-bar flag.
            visibility = (visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) | View.SYSTEM_UI_FLAG_VISIBLE;
        } else {
            visibility = visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(final Context context) {
        // After one successful lookup, later calls return the cached value. If the lookup fails,
        // the value stays 0 and the lookup runs again on every call. context must be non-null
        // until a lookup succeeds.
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        // Looks up the platform dimension by name in the "android" package. A result of 0 means
        // the resource was not found.
        final int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }
}
