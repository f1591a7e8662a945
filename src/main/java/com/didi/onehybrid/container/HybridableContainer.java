/*
 * BaseHybridModule keeps this container, which exposes its hosting Activity.
 */
package com.didi.onehybrid.container;

import android.app.Activity;

/**
 * 承载混合页面的容器。
 */
public interface HybridableContainer {
    Activity getActivity();
}
