/*
 * Public mutable fields with no checks; numbers start at 0 and strings at null.
 */
package com.kf.universal.open.param;

/**
 * 发起支付的订单参数。
 */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
