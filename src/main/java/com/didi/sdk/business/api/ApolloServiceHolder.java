/*
 * Lazily created singleton whose only job is registering load listeners.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * Apollo 开关服务：开关数据每次加载后，把指定的开关交给监听者。
 */
public class ApolloServiceHolder {

    private ApolloServiceHolder() {
    }

    private static class InstanceHolder {
        private static final ApolloServiceHolder INSTANCE = new ApolloServiceHolder();
    }

    public static ApolloServiceHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public interface ToggleListener {
        void onToggle(IToggle toggle);
    }

    /**
     * 数据已加载时立即回调一次，之后每次重新加载都会回调。
     */
    public void addToggleListener(String name, ToggleListener listener) {
        // Each call registers another listener, and the toggle is looked up afresh by name on
        // every load.
        Apollo.addOnLoadListener(() -> listener.onToggle(Apollo.getToggle(name)));
    }
}
