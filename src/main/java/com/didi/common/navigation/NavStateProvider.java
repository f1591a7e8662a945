/*
 * Exposes the NavState an object holds through a single getter.
 */
package com.didi.common.navigation;

import com.didi.common.navigation.data.NavState;

public interface NavStateProvider {

    /**
     * 内部对导航状态的引用
     *
     * @return 导航状态
     */
    public NavState getNavState();
}
