/*
 * Presenter for static orders that passes untyped data into the base presenter's order handling:
 * setData casts it to the base order type, while getOrder and getData cast the inherited order
 * field to the narrower static-order type.
 */
package com.didi.nav.sdk.driver.staticorder.presenter;

import com.didi.nav.sdk.core.NavContext;
import com.didi.nav.sdk.driver.order.base.BaseOrderPresenter;
import com.didi.nav.sdk.driver.order.base.OrderContract;
import com.didi.nav.sdk.driver.staticorder.StaticOrderContract;

public class StaticOrderPresenter extends BaseOrderPresenter implements StaticOrderContract.Presenter {


    public StaticOrderPresenter(NavContext navContext) {
        super(navContext);
    }

    @Override
    public void setOrder(OrderContract.Order order) {
        super.setOrder(order);
    }

    @Override
    public void setData(Object order) {
        // A non-null argument that is not an OrderContract.Order throws ClassCastException here.
        this.setOrder((OrderContract.Order) order);
    }

    @Override
    protected Object getData() {
        return this.getOrder();
    }

    protected StaticOrderContract.Order getOrder() {
        // A stored order lacking StaticOrderContract.Order throws ClassCastException; null passes
        // through unchanged.
        return (StaticOrderContract.Order)this.order;
    }

}
