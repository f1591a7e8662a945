/*
 * Base upgrade config whose getters both return null; UpgradeService and UpgradeConfigProvider
 * hold instances of it.
 */
package com.didi.sdk.business.api.upgrade;

/**
 * 升级配置，子类只覆盖需要的项；默认没有 host，也没有自定义的 loading 弹窗。
 */
public class SimpleUpgradeConfigAdapter {

    public String getHost() {
        return null;
    }

    public ILoadingDialogFactory getCustomLoadingDialogFactory() {
        return null;
    }
}
