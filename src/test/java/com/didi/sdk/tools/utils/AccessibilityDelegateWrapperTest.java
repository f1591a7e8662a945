/*
 * Pins two behaviours from the tools package. A wrapper around a View.AccessibilityDelegate
 * forwards only the node-provider lookup to the delegate it wraps. CacheModeSwitchHolder keeps an
 * int table for the ImageLoader cache modes, indexed by each mode's ordinal.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.didi.sdk.tools.imageloader.ImageLoader;
import com.didi.sdk.tools.imageloader.display.CacheModeSwitchHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityDelegateWrapperTest {

    @Test
    public void onlyTheNodeProviderIsDelegated() {
        AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        };
        View host = new View(RuntimeEnvironment.getApplication());
        AccessibilityDelegateWrapper wrapper = new AccessibilityDelegateWrapper(new View.AccessibilityDelegate() {
            @Override
            public AccessibilityNodeProvider getAccessibilityNodeProvider(View v) {
                return provider;
            }
        });
        // The wrapped delegate's provider is returned as is; the other two calls get the wrapper's
        // own answers, true for a click and false when populating even a null event.
        assertSame(provider, wrapper.getAccessibilityNodeProvider(host));
        assertTrue(wrapper.performAccessibilityAction(host, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertFalse(wrapper.dispatchPopulateAccessibilityEvent(host, null));
    }

    @Test
    public void cacheModeSwitchMap() {
        // Each cache mode's ordinal must lead to its own entry from 1 to 4, so adding or
        // reordering CacheMode constants changes what this table must hold.
        int[] map = CacheModeSwitchHolder.$SwitchMap$com$didi$sdk$tools$imageloader$ImageLoader$CacheMode;
        assertEquals(1, map[ImageLoader.CacheMode.MEMORY_ONLY.ordinal()]);
        assertEquals(2, map[ImageLoader.CacheMode.DISK.ordinal()]);
        assertEquals(3, map[ImageLoader.CacheMode.ALL.ordinal()]);
        assertEquals(4, map[ImageLoader.CacheMode.NONE.ordinal()]);
    }
}
