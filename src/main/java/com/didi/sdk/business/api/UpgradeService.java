/*
 * Singleton that stores one SimpleUpgradeConfigAdapter and returns it unchanged. The value is null
 * until setUpgradeConfig runs and does not follow the value held by UpgradeConfigProvider.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter;

/**
 * 升级服务，持有升级所用的配置。
 */
public class UpgradeService {
    private SimpleUpgradeConfigAdapter upgradeConfig;

    private UpgradeService() {
    }

    private static class InstanceHolder {
        private static final UpgradeService INSTANCE = new UpgradeService();
    }

    public static UpgradeService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setUpgradeConfig(SimpleUpgradeConfigAdapter upgradeConfig) {
        this.upgradeConfig = upgradeConfig;
    }

    public SimpleUpgradeConfigAdapter getUpgradeConfig() {
        return upgradeConfig;
    }
}
