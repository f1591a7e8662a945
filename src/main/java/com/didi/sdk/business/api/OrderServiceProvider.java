/*
 * Declares the nested Order type, whose only exposed property is an integer order type.
 */
package com.didi.sdk.business.api;

/**
 * 订单服务
 */
public interface OrderServiceProvider {

    interface Order {
        int getOrderType();
    }
}
