package com.didi.payment.sign.server.bean;

/**
 * 签约信息。
 */
public class SignInfo {
}
