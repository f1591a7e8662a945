/*
 * Navigation event listener, notified either with a NavEventData payload or without one.
 */
package com.didi.common.navigation;

import com.didi.common.navigation.data.NavEventData;

public interface NavEventListener {

    public void onEvent(NavEventData event);

    public void onEvent();
}
