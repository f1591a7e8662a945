/*
 * Singleton that reads the driver API host from the system property on every call, so a later
 * change to the property applies to the next request.
 */
package com.didi.sdk.business.api;

/**
 * 请求环境：司机端接口的地址取自设置 driver.api.host。
 */
public class RequestEnvService {
    private static final String DEFAULT_API_HOST = "https://api.vendor.example";

    private RequestEnvService() {
    }

    private static class InstanceHolder {
        private static final RequestEnvService INSTANCE = new RequestEnvService();
    }

    public static RequestEnvService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getApiHost() {
        return System.getProperty("driver.api.host", DEFAULT_API_HOST);
    }

    /**
     * The fixed driver path is appended to the host unchanged, so a host ending in a slash gives a
     * double slash here.
     */
    public String getApiV1DriverUrl() {
        return getApiHost() + "/api/v1/driver/";
    }
}
