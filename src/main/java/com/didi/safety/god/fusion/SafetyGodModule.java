/*
 * Only forwards its container to BaseHybridModule and declares no bridge methods of its own.
 */
package com.didi.safety.god.fusion;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;

/**
 * 人脸核验页面的 JS 桥模块，由 GodApi.init 以 "SafetyGodModule" 注册。
 */
public class SafetyGodModule extends BaseHybridModule {

    public SafetyGodModule(HybridableContainer hybridContainer) {
        super(hybridContainer);
    }
}
