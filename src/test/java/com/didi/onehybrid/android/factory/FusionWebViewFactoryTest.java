/*
 * createWebView always returns a view whose context is a MutableContextWrapper based on the
 * caller's context. It takes a view from WebViewPool when one is available and rebases that view's
 * wrapper onto the caller. Otherwise it builds a new view. Each call logs a pool hit or miss under
 * the "FusionWebViewFactory" tag, and the test counts those lines.
 */
package com.didi.onehybrid.android.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.MutableContextWrapper;

import com.didi.onehybrid.android.core.FusionBaseWebView;
import com.didi.onehybrid.android.pool.WebViewPool;
import com.didi.onehybrid.api.core.IWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FusionWebViewFactoryTest {

    @Test
    public void reusesPooledViewsOnTheCallersContext() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FusionWebViewFactory factory = new FusionWebViewFactory();

        // The pool is empty here, so this call misses and builds a new view on the activity.
        IWebView fresh = factory.createWebView(activity);
        MutableContextWrapper wrapper = (MutableContextWrapper) fresh.getView().getContext();
        assertSame(activity, wrapper.getBaseContext());

        FusionBaseWebView pooled = new FusionBaseWebView(new MutableContextWrapper(app));
        // Releasing a view into the pool makes the next create return that same object, rebased
        // from the application onto the activity.
        WebViewPool.INSTANCE.release(pooled);
        assertSame(pooled, factory.createWebView(activity));
        assertSame(activity, ((MutableContextWrapper) pooled.getView().getContext()).getBaseContext());
        // Taking the view empties the pool, so the following create misses again.
        assertEquals(0, WebViewPool.INSTANCE.size());
        assertNotSame(pooled, factory.createWebView(app));
        assertTrue(ShadowLog.getLogsForTag("FusionWebViewFactory").stream().anyMatch(l -> l.msg.equals("web pool is hit true")));
        // Two misses (the first and last creates) and one hit between them.
        assertEquals(2, ShadowLog.getLogsForTag("FusionWebViewFactory").stream().filter(l -> l.msg.equals("web pool is hit false")).count());
    }
}
