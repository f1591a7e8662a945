package com.didi.payment.sign.sdk.sign;

/**
 * 签约结果。
 */
public class SignResult {
}
