/*
 * Holds the empty nested Order interface used by BaseOrderPresenter.setOrder.
 */
package com.didi.nav.sdk.driver.order.base;

/**
 * 导航中的订单。
 */
public interface OrderContract {

    interface Order {
    }
}
