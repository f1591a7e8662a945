/*
 * A singleton created lazily when getInstance first loads the holder class. Create and resume
 * events overwrite the top activity, and destroy clears it only when the destroyed one is current.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录最上层的 Activity，由 Application 注册生命周期回调。
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * A weak reference lets a tracked activity be garbage collected; getTopActivity then returns
     * null.
     */
    private WeakReference<Activity> topActivity;

    private ActivityTracker() {
    }

    private static class InstanceHolder {
        private static final ActivityTracker INSTANCE = new ActivityTracker();
    }

    public static ActivityTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set on create as well as resume, so a new activity is reported before it resumes.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Identity check: destroying a background activity leaves the newer top in place.
        if (getTopActivity() == activity) {
            topActivity = null;
        }
    }
}
