package com.unionpay.tsmservice.mi.request;

/**
 * 查询添卡时厂商支付状态的请求参数。
 */
public class QueryVendorPayStatusForAddingCardRequestParams extends RequestParams {
}
