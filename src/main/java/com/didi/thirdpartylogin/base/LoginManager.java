/*
 * Static registry of login providers, plus hooks for logging and event tracking, all kept in
 * static fields shared across the process. Providers are added with addProvider, can be pruned
 * with removeUnavailableProviders, and are looked up by name with findProvider, which also skips
 * unavailable ones. Log lines go to the one registered LogListener. Tracking events are handed to
 * the LoginTracker on a background single-thread executor. The one-key provider is held in its own
 * field and is not part of the provider list.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.onekey.OneKeyProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("unused")
public class LoginManager {

    /**
     * Created by the first addProvider call, so it stays null until then and getProviders can
     * return null.
     */
    private static List<LoginProvider> providers;
    private static LogListener logListener;
    private static LoginTracker tracker;
    private static OneKeyProvider oneKeyProvider;
    private static final ExecutorService trackExecutor = Executors.newSingleThreadExecutor();


    public static void log(String log) {
        // The line is dropped when no listener is set or the text is null or empty.
        if (logListener != null && !TextUtils.isEmpty(log)) {
            logListener.onLog(log);
        }
    }

    public static void setTracker(LoginTracker tracker) {
        LoginManager.tracker = tracker;
    }

    /**
     * 方法已作废
     */
    @Deprecated
    public static void trackEvent(String event, LoginProvider loginProvider) {
        if (tracker == null || loginProvider == null || TextUtils.isEmpty(event)) return;
        tracker.trackEvent(event, loginProvider);
    }

    public static void trackEvent(final LoginProvider loginProvider, final String event, final String subEvent, final Map<String, Object> params) {
        if (tracker != null && loginProvider != null && !TextUtils.isEmpty(event)) {
            // All events share one single-thread executor, so the tracker runs off the caller's
            // thread, one event after another.
            trackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Each event reaches both tracker overloads, once with the sub-event and once
                    // without, so a tracker that records in both sees it twice.
                    tracker.trackEvent(loginProvider, event, subEvent, params);
                    tracker.trackEvent(loginProvider, event, params);
                }
            });
        }
    }

    @Deprecated
    public static void log(final LoginProvider loginProvider, String log) {
    }

    public static void setLogListener(LogListener logListener) {
        // A null argument is ignored, so once a listener is set it cannot be cleared through this
        // method.
        if (logListener != null) {
            LoginManager.logListener = logListener;
        }
    }

    public static List<LoginProvider> getProviders() {
        return providers;
    }

    /**
     * 添加第三方登录
     */
    public static void addProvider(LoginProvider provider) {
        if (provider == null) {
            log("addThirdPartyLogin is null ");
            return;
        }
        if (providers == null) {
            providers = new ArrayList<>();
        }
        log("addThirdPartyLogin :" + provider.getProviderName());
        // Duplicates are not checked; adding the same provider twice lists it twice.
        providers.add(provider);
    }

    /**
     * 移除第三方登录
     */
    public static void removeProvider(LoginProvider provider) {
        if (providers == null) return;
        // List.remove(Object) drops only the first entry equal to the argument.
        providers.remove(provider);
    }

    public static void removeUnavailableProviders() {
        if (providers == null || providers.size() <= 0) return;
        // Builds a new list and swaps it in, so a list returned earlier by getProviders keeps its
        // old entries.
        List<LoginProvider> tempProviders = new ArrayList<>();
        for (LoginProvider provider : getProviders()) {
            if (provider.isAvailable()) {
                tempProviders.add(provider);
            }
        }
        providers = tempProviders;
    }

    public static LoginProvider findProvider(String name) {
        if (TextUtils.isEmpty(name) || providers == null) return null;
        for (LoginProvider provider : providers) {
            // The first provider whose name matches exactly and which is available wins; an
            // unavailable provider with that name is skipped and a later match can still be
            // returned.
            if (name.equals(provider.getProviderName()) && provider.isAvailable()) {
                return provider;
            }
        }
        return null;
    }

    public static boolean hasAvailableProvider() {
        if (providers == null) return false;
        for (LoginProvider provider : providers) {
            if (provider.isAvailable()) return true;
        }
        return false;
    }

    /**
     * 获得一键登录提供者
     */
    public static OneKeyProvider getOneKeyProvider() {
        return oneKeyProvider;
    }

    /**
     * 设置一键登录提供者
     */
    public static void setOneKeyProvider(OneKeyProvider oneKeyProvider) {
        LoginManager.oneKeyProvider = oneKeyProvider;
    }


}
