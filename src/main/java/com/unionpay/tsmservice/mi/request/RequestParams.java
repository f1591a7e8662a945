package com.unionpay.tsmservice.mi.request;

/**
 * 请求参数，requestJson 为请求体的 JSON 文本。
 */
public class RequestParams {
    public String requestJson;

    public String getRequestJson() {
        return requestJson;
    }
}
