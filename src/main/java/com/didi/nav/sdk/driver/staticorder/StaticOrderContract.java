/*
 * Groups the static-order view, order and presenter roles; only Order adds anything, by extending
 * the base order contract.
 */
package com.didi.nav.sdk.driver.staticorder;

import com.didi.nav.sdk.driver.order.base.OrderContract;

public interface StaticOrderContract {

    interface View {


    }

    interface Order extends OrderContract.Order {

    }

    interface Presenter {


    }



}
