/*
 * Holds host and path constants for the pay HTTP APIs; the client and didipay paths end with a
 * slash, the wallet pay path does not.
 */
package com.kf.universal.base.http.config;

public class ApiUrls {

    public static final String COMMON_HOST = "https://common.pay-service.example";

    public static final String PAY_HOST = "https://pay.pay-service.example";
    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";
    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";
    public static final String WALLET_PAY_PATH = "/web_wallet/passenger/pay";

}
