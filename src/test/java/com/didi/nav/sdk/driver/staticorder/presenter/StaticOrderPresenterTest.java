/*
 * Checks that StaticOrderPresenter keeps whatever setData stores: getData returns it unchanged,
 * and getOrder returns it cast to the static order type. Also checks the strategy and radius
 * reported by the two image transformations.
 */
package com.didi.nav.sdk.driver.staticorder.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.nav.driving.glidewrapper.transform.CenterCropTransformation;
import com.didi.nav.driving.glidewrapper.transform.RoundRectTransformation;
import com.didi.nav.sdk.core.NavContext;
import com.didi.nav.sdk.driver.order.base.OrderContract;
import com.didi.nav.sdk.driver.staticorder.StaticOrderContract;

import org.junit.Test;

public class StaticOrderPresenterTest {

    @Test
    public void setDataStoresTheOrderAndGetOrderReturnsIt() {
        StaticOrderPresenter presenter = new StaticOrderPresenter(new NavContext());
        // No data is stored until setData is called.
        assertNull(presenter.getData());
        StaticOrderContract.Order order = new StaticOrderContract.Order() {
        };
        presenter.setData(order);
        assertSame(order, presenter.getOrder());
        assertSame(order, presenter.getData());
        // setData accepts a plain OrderContract.Order, but getOrder then fails its cast with
        // ClassCastException. A value that is not an order at all is rejected by setData itself
        // with the same exception.
        presenter.setData(new OrderContract.Order() {
        });
        try {
            presenter.getOrder();
            throw new AssertionError("a plain order is not a static order");
        } catch (ClassCastException expected) {
            // as written
        }
        try {
            presenter.setData("not an order");
            throw new AssertionError("wrong type");
        } catch (ClassCastException expected) {
            // as written
        }
    }

    @Test
    public void transformationsCarryStrategyAndRadius() {
        assertEquals(0, new CenterCropTransformation().getStrategy());
        // The radius is stored as given, even when negative. CenterCrop reports strategy 0 and
        // RoundRect reports 1.
        RoundRectTransformation round = new RoundRectTransformation(-3);
        assertEquals(1, round.getStrategy());
        assertEquals(-3, round.getRadius());
    }
}
