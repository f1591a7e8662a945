/*
 * A repeated name replaces the earlier class; the map is static, so registrations last for the
 * process.
 */
package com.didi.onehybrid;

import java.util.HashMap;
import java.util.Map;

/**
 * 混合容器的模块注册表：按名字登记 JS 桥模块的类，容器创建页面时据此实例化。
 */
public class FusionEngine {
    private static final Map<String, Class<? extends BaseHybridModule>> MODULES = new HashMap<>();

    public static void registerModule(String name, Class<? extends BaseHybridModule> moduleClass) {
        MODULES.put(name, moduleClass);
    }
}
