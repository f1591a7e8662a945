/*
 * Envelope with errno, errmsg, and data kept as an unparsed JsonElement.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/**
 * 支付接口的公共返回：errno 为 0 时 data 为业务数据。
 */
public class BaseResponse {
    public int errno;
    public String errmsg;
    public JsonElement data;
}
