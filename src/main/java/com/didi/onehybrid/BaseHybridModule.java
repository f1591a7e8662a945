/*
 * Modules are built with their container; FusionEngine registers classes that extend this type.
 */
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/**
 * JS 桥模块的基类，持有所在的混合容器。
 */
public class BaseHybridModule {
    protected HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer hybridContainer) {
        mHybridContainer = hybridContainer;
    }
}
