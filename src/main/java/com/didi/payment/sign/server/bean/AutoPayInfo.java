package com.didi.payment.sign.server.bean;

/**
 * 免密支付信息。
 */
public class AutoPayInfo {
}
