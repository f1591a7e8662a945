package com.kf.universal.pay.sdk.method.model;

/**
 * 支付宝支付参数。
 */
public class AliPayModel {
    /**
     * 交给支付宝 SDK 的订单串，或以 alipays:// 开头的跳转地址
     */
    public String payString;
}
