/*
 * Singleton holder for an upgrade config adapter supplied by the host app. getUpgradeConfig
 * returns whatever was last set, and null before any call to setUpgradeConfig.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter;

/**
 * 宿主 App 提供的升级配置，默认没有。
 */
public class UpgradeConfigProvider {
    /**
     * Stored apart from UpgradeService's field; setting one does not update the other.
     */
    private SimpleUpgradeConfigAdapter upgradeConfig;

    private UpgradeConfigProvider() {
    }

    private static class InstanceHolder {
        private static final UpgradeConfigProvider INSTANCE = new UpgradeConfigProvider();
    }

    public static UpgradeConfigProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setUpgradeConfig(SimpleUpgradeConfigAdapter upgradeConfig) {
        this.upgradeConfig = upgradeConfig;
    }

    public SimpleUpgradeConfigAdapter getUpgradeConfig(Context context) {
        return upgradeConfig;
    }
}
