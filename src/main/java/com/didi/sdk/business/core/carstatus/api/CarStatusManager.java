/*
 * Singleton holding the driver's online flag, which is false until setOnline is called.
 */
package com.didi.sdk.business.core.carstatus.api;

/**
 * 司机出车状态（在线 / 离线）。
 */
public class CarStatusManager {
    /**
     * Declared volatile so a value set on one thread is seen by isOnline on any other thread
     * without locking.
     */
    private volatile boolean online;

    private CarStatusManager() {
    }

    private static class InstanceHolder {
        private static final CarStatusManager INSTANCE = new CarStatusManager();
    }

    public static CarStatusManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isOnline() {
        return online;
    }
}
