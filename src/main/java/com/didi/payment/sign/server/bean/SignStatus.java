package com.didi.payment.sign.server.bean;

/**
 * 签约状态。
 */
public class SignStatus {
}
