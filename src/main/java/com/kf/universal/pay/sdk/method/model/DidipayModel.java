/*
 * Holds prepay and signing fields as plain strings; nothing here checks or builds the signature.
 */
package com.kf.universal.pay.sdk.method.model;

/**
 * 金融支付参数。
 */
public class DidipayModel {
    public String merchant_id;
    public String prepayid;
    public String out_trade_no;
    public String sign;
    public String sign_type;
    public String timeStamp;
    public String nonceStr;
}
