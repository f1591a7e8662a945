/*
 * Subclasses convert data through setData and getData; setOrder stores the order in a protected
 * field, and the constructor ignores navContext.
 */
package com.didi.nav.sdk.driver.order.base;

import com.didi.nav.sdk.core.NavContext;

/**
 * 订单导航的 presenter：保存当前订单，数据由子类转换。
 */
public abstract class BaseOrderPresenter {
    protected OrderContract.Order order;

    public BaseOrderPresenter(NavContext navContext) {
    }

    public void setOrder(OrderContract.Order order) {
        this.order = order;
    }

    public abstract void setData(Object data);

    protected abstract Object getData();
}
