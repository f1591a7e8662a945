/*
 * Process-wide static holder for gateway access: URL, app key and secret, and KOP headers. They
 * change only through applyTrackerContext and applyEnvContext. The private setters keep the
 * earlier value when given a null key or secret or an empty URL, and a null context changes
 * nothing. The statics are plain fields with no synchronization.
 */
package com.didichuxing.tracklib;

import android.text.TextUtils;


import java.util.HashMap;
import java.util.Map;

public class GatewayConfig {

    /**
     * 开放平台地址
     */
    private static String gatewayUrl = GatewayConfig.defaultGatewayUrl;

    /**
     * 开放平台接入参数
     */
    private static String appKey = "";
    private static String appSecret = "";

    /**
     * 开放平台地址
     */
    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    /**
     * 开放平台接入参数
     */
    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String appKey) {
        if (appKey != null) {
            GatewayConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    private static void setGatewayUrl(String gatewayUrl) {
        if (!TextUtils.isEmpty(gatewayUrl)) {
            GatewayConfig.gatewayUrl = gatewayUrl;
        }
    }

    /**
     * KOP 网关地址
     */
    public static final String kopGatewayUrl = "https://kop-gateway.example:443/kop_osim/gateway?";

    /**
     * 默认网关地址
     */
    public static final String defaultGatewayUrl = "https://gateway.example:443/gateway?";

    /**
     * KOP Headers
     */
    private static Map<String, String> kopHeaders;

    /**
     * Null until applyEnvContext has run; returns the stored map itself, not a copy.
     */
    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> kopHeaders) {
        // Copies the caller's map; a null map makes the HashMap constructor throw
        // NullPointerException.
        GatewayConfig.kopHeaders = new HashMap<>(kopHeaders);
    }

    public static void applyTrackerContext(ITrackerContext context) {
        if (context != null) {
            GatewayConfig.setAppKey(context.getAppKey());
            GatewayConfig.setAppSecret(context.getAppSecret());
        }
    }

    public static void applyEnvContext(IEnvContext context) {
        if (context != null) {
            GatewayConfig.setGatewayUrl(context.getUrlKop());
            GatewayConfig.setKopHeaders(context.getKopHeaders());
        }
    }
}
