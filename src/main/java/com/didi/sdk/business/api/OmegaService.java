/*
 * Reads the JVM system property on every call rather than storing it; when it is unset,
 * getOmegaHost returns an empty string.
 */
package com.didi.sdk.business.api;

/**
 * Omega 埋点服务的配置，上报地址取自设置 driver.omega.host。
 */
public class OmegaService {

    private OmegaService() {
    }

    private static class InstanceHolder {
        private static final OmegaService INSTANCE = new OmegaService();
    }

    public static OmegaService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getOmegaHost() {
        return System.getProperty("driver.omega.host", "");
    }
}
