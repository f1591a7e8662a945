package com.kf.universal.pay.sdk.method.model;

/**
 * 预支付信息：各支付方式所需的参数。
 */
public class PrepayInfo {
    /**
     * 支付宝
     */
    public AliPayModel zfbParams;
    /**
     * 金融支付
     */
    public DidipayModel ddpayModel;
}
