/*
 * Pairs a payment type with an outcome code; PAY_SUCCESS through PAY_UNKNOW number the outcomes 0
 * to 3.
 */
package com.kf.universal.pay.sdk.model;

/**
 * 第三方支付的结果。
 */
public class ThirdPayResult {
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAIL = 1;
    public static final int PAY_CANCEL = 2;
    public static final int PAY_UNKNOW = 3;

    public final int payType;
    public final int result;

    public ThirdPayResult(int payType, int result) {
        this.payType = payType;
        this.result = result;
    }
}
