/*
 * Checks what DriverApplication sets up at startup and what its init helpers do when run again
 * under system properties: SafetyGodInitHelper configuring GodApi, UpgradeInitHelper choosing the
 * upgrade config, and PrismInitHelper logging its settings. Robolectric creates the application
 * before each test, so the first assertions in each test see startup state. Every property set
 * here is cleared in a finally block, so the other tests still see the defaults.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.didi.safety.god.api.GodApi;
import com.didi.sdk.business.api.UpgradeConfigProvider;
import com.didi.sdk.business.api.UpgradeService;
import com.didi.sdk.business.api.upgrade.ILoadingDialogFactory;
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter;
import com.didi.sdk.tools.widgets.loading.LoadingDialog;
import com.peltelin.driver.app.third.prism.PrismInitHelper;
import com.peltelin.driver.app.third.safetygod.SafetyGodInitHelper;
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    @Test
    public void startInitsFaceCheckAndOpensDispatchedUrl() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DriverApplication);
        assertEquals("https://security.vendor.example", GodApi.appKey);
        assertEquals(GodApi.MODE_STANDARD, GodApi.mode);

        // With driver.app.style set to "true", init switches GodApi to MODE_LIGHT, where startup
        // without it left MODE_STANDARD.
        System.setProperty("driver.app.style", "true");
        try {
            SafetyGodInitHelper.init(app);
        } finally {
            System.clearProperty("driver.app.style");
        }
        assertEquals(GodApi.MODE_LIGHT, GodApi.mode);

        // A dispatched result URL is opened as an ACTION_VIEW intent from the application context.
        GodApi.dispatchResult("https://page.example/result");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://page.example/result", opened.getDataString());
    }

    @Test
    public void upgradeUsesBuiltInConfigUnlessHostProvidesOne() {
        SimpleUpgradeConfigAdapter config = UpgradeService.getInstance().getUpgradeConfig();
        assertEquals(UpgradeInitHelper.API_HOST, config.getHost());
        // The factory builds a LoadingDialog while the activity is alive and returns null once it
        // has been destroyed.
        ILoadingDialogFactory factory = config.getCustomLoadingDialogFactory();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(factory.create() instanceof LoadingDialog);
        controller.pause().stop().destroy();
        assertNull(factory.create());

        SimpleUpgradeConfigAdapter hostConfig = new SimpleUpgradeConfigAdapter();
        // A config set on UpgradeConfigProvider before init replaces the built-in one, and
        // resetting the provider to null afterwards does not undo what init installed.
        UpgradeConfigProvider.getInstance().setUpgradeConfig(hostConfig);
        try {
            UpgradeInitHelper.init(RuntimeEnvironment.getApplication());
        } finally {
            UpgradeConfigProvider.getInstance().setUpgradeConfig(null);
        }
        assertSame(hostConfig, UpgradeService.getInstance().getUpgradeConfig());
    }

    @Test
    public void prismGetsPackageAndOmegaHostBeforeInit() {
        // The first Prism log, written at startup, carries the package name.
        assertTrue(ShadowLog.getLogsForTag("Prism").get(0).msg.contains("package=com.peltelin.driver"));
        // init reads driver.omega.host, and its value ends the second logged settings line.
        System.setProperty("driver.omega.host", "http://127.0.0.1:1");
        try {
            PrismInitHelper.init(RuntimeEnvironment.getApplication());
        } finally {
            System.clearProperty("driver.omega.host");
        }
        assertTrue(ShadowLog.getLogsForTag("Prism").get(1).msg.endsWith("omegaHost=http://127.0.0.1:1"));
    }
}
