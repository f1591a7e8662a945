/*
 * Tests LoginManager's static registry of login providers, the one-shot callback a provider holds
 * during a login, and the path tracking events take to the registered LoginTracker. The manager's
 * state is static and shared between tests, so each tracking test clears its tracker before it
 * ends. StatEvent and the four-argument trackEvent reach both newer tracker overloads on a
 * background thread, while the String-first overload is called directly on the caller's thread.
 */
package com.didi.thirdpartylogin.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.didi.thirdpartylogin.base.onekey.OneKeyProvider;
import com.didi.thirdpartylogin.base.result.LoginResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class LoginManagerTest {

    /** A provider as a host registers one. */
    static class Provider extends OneKeyProvider {
        final String name;
        /**
         * Read by isAvailable, so a test can mark one provider unavailable.
         */
        boolean available = true;

        Provider(String name) {
            super("key");
            this.name = name;
        }

        @Override
        public String getProviderName() {
            return name;
        }

        @Override
        public String getLoginType() {
            return name + "_type";
        }

        @Override
        public boolean isAvailable() {
            return available;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        /**
         * Only stores the callback; the test then drives notifySuccess and notifyFailure itself,
         * and these report through it.
         */
        @Override
        public void login(Activity activity, LoginCallback callback) {
            this.callback = callback;
        }
    }

    @Test
    public void registryRules() {
        List<String> logs = new ArrayList<>();
        // The assertions still find four log lines, so the null passed next leaves the list
        // listener in place.
        LoginManager.setLogListener(logs::add);
        LoginManager.setLogListener(null);
        Provider wechat = new Provider("wechat");
        Provider offline = new Provider("wechat");
        offline.available = false;
        // A null provider is rejected with the first log line rather than an exception.
        LoginManager.addProvider(null);
        LoginManager.addProvider(offline);
        LoginManager.addProvider(wechat);
        LoginManager.addProvider(wechat);
        LoginManager.log("");
        assertEquals("addThirdPartyLogin is null ", logs.get(0));
        assertEquals(4, logs.size());
        assertEquals(3, LoginManager.getProviders().size());
        // Lookup by name returns the later, available provider rather than offline, although both
        // share the name and offline was added first; an empty name finds nothing.
        assertSame(wechat, LoginManager.findProvider("wechat"));
        assertNull(LoginManager.findProvider(""));

        // removeUnavailableProviders installs a new list, so the list fetched before it still
        // holds all three entries.
        List<LoginProvider> before = LoginManager.getProviders();
        LoginManager.removeUnavailableProviders();
        assertNotSame(before, LoginManager.getProviders());
        assertEquals(3, before.size());
        LoginManager.removeProvider(wechat);
        assertEquals(1, LoginManager.getProviders().size());
        // One entry remains after the first removal and none after the second, which turns
        // hasAvailableProvider false.
        assertTrue(LoginManager.hasAvailableProvider());
        LoginManager.removeProvider(wechat);
        assertFalse(LoginManager.hasAvailableProvider());
        LoginManager.setOneKeyProvider(wechat);
        assertSame(wechat, LoginManager.getOneKeyProvider());
    }

    @Test
    public void callbacksFireOnceAndEventsReachBothTrackerOverloads() throws Exception {
        List<String> results = new ArrayList<>();
        LoginCallback callback = new LoginCallback() {
            @Override
            public void onSuccess(LoginResult result) {
                results.add("success");
            }

            @Override
            public void onFailure(Exception e) {
                results.add("failure");
            }

            @Override
            public void onResult(String token, String loginType) {
                results.add(token + " " + loginType);
            }
        };
        Provider provider = new Provider("qq");
        provider.login(null, callback);
        // notifySuccess reports through onResult with the token and type, not onSuccess, and uses
        // up the callback, so the failure that follows is dropped; after a new login the failure
        // is delivered and the later success dropped.
        provider.notifySuccess("tk", "qq_type");
        provider.notifyFailure(null);
        provider.login(null, callback);
        provider.notifyFailure(null);
        provider.notifySuccess("again", "qq_type");
        assertEquals(List.of("tk qq_type", "failure"), results);

        List<String> tracked = new CopyOnWriteArrayList<>();
        CountDownLatch latch = new CountDownLatch(2);
        Thread caller = Thread.currentThread();
        LoginManager.setTracker(new LoginTracker() {
            @Override
            public void trackEvent(LoginProvider p, String event, String subEvent, Map<String, Object> params) {
                tracked.add(event + "/" + subEvent + params + (Thread.currentThread() != caller));
                latch.countDown();
            }

            @Override
            public void trackEvent(LoginProvider p, String event, Map<String, Object> params) {
                tracked.add(event + params);
                latch.countDown();
            }

            @Override
            public void trackEvent(String event, LoginProvider p) {
                tracked.add("old " + event);
            }
        });
        // Entries with an empty key or a null value are dropped, leaving only ch=qq; the event
        // with an empty name and the one with no provider send nothing.
        new StatEvent("login", "tap").addParam("", 1).addParam("k", null).addParam("ch", "qq").track(provider);
        new StatEvent("").track(provider);
        new StatEvent("login").track(null);
        // Both newer overloads must run, the four-argument one off the caller's thread; the short
        // sleep gives any stray event from the two ignored calls time to show up before the list
        // is compared.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        Thread.sleep(100);
        assertEquals(List.of("login/tap{ch=qq}true", "login{ch=qq}"), tracked);
        // The String-first overload runs synchronously, so its entry can be read at once; with no
        // tracker set the call is ignored.
        LoginManager.trackEvent("old", provider);
        assertEquals("old old", tracked.get(2));
        LoginManager.setTracker(null);
        LoginManager.trackEvent("old", provider);
        assertEquals(3, tracked.size());
    }

    @Test
    public void eventsShareOneTrackingThread() throws Exception {
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // each event runs both overloads: wait for all four calls, so none reaches a later test
        CountDownLatch latch = new CountDownLatch(4);
        LoginManager.setTracker(new LoginTracker() {
            @Override
            public void trackEvent(LoginProvider p, String event, String subEvent, Map<String, Object> params) {
                threads.add(Thread.currentThread());
                latch.countDown();
            }

            @Override
            public void trackEvent(LoginProvider p, String event, Map<String, Object> params) {
                latch.countDown();
            }

            @Override
            public void trackEvent(String event, LoginProvider p) {
            }
        });
        // Two separate events; the check below requires that both reach the tracker on the same
        // thread, not on a new thread each.
        LoginManager.trackEvent(new Provider("qq"), "a", null, null);
        LoginManager.trackEvent(new Provider("qq"), "b", null, null);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        LoginManager.setTracker(null);
        assertSame(threads.get(0), threads.get(1));
    }
}
