/*
 * Integer result and event codes used in handling a serving order.
 */
package com.didi.sdk.business.api.serving;

public interface ServingCodes {


    int CODE_ROUTE_CHANGED = 1025;   // 路由变动
    int CODE_ORDER_CHANGED = 2011;   // 订单状态更新
    int CODE_SUCCESS = 1;
    int CODE_FAILURE = 2;

    /**
     * 请求超时
     */
    int CODE_TIMEOUT = 4;
    /**
     * The only negative code here.
     */
    int CODE_UNKNOWN = -2;

}
