/*
 * Hands out the wrapped delegate's node provider, while every other accessibility callback is
 * replaced by a body that does nothing. Action requests report success without acting. Population
 * and dispatch hooks return false. The send methods drop the event, so the host produces no
 * accessibility events through this delegate.
 */
package com.didi.sdk.tools.utils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Wraps another View.AccessibilityDelegate: only the node provider is taken
 * from it, all other accessibility calls are swallowed.
 */
public class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {

    /**
     * Must be non-null, because the node-provider call dereferences it without a check.
     */
    private final View.AccessibilityDelegate delegate;

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        // The wrapped delegate's result, null included, is returned unchanged.
        return delegate.getAccessibilityNodeProvider(host);
    }

    public boolean performAccessibilityAction(View host, int action,
                                              Bundle args) {
        // Not delegated: every action is blocked and reported as handled.
        return true;
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    }

    /**
     * No super call is made, so the host's default node-info population is skipped and the info
     * stays as the caller passed it.
     */
    public void onInitializeAccessibilityNodeInfo(View host,
                                                  AccessibilityNodeInfo info) {
    }

    public void sendAccessibilityEvent(View host, int eventType) {
    }

    public boolean dispatchPopulateAccessibilityEvent(View host,
                                                      AccessibilityEvent event) {
        // The event is left unpopulated, and false reports that population was not completed.
        return false;
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                                                   AccessibilityEvent event) {
        // False tells the framework not to send a child's event up through this host.
        return false;
    }

    public void sendAccessibilityEventUnchecked(View host,
                                                AccessibilityEvent event) {

    }
}
