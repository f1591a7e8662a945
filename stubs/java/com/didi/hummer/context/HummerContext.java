/*
 * Stand-in for the Hummer JS engine's context (the engine is not rebuilt here): it keeps the
 * native modules and the named scripts registered into it, in order.
 */
package com.didi.hummer.context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HummerContext {
    private final List<Object> modules = new ArrayList<>();
    private final Map<String, String> scripts = new LinkedHashMap<>();

    public void register(Object module) {
        modules.add(module);
    }

    public void register(String script, String name) {
        scripts.put(name, script);
    }

    public List<Object> getModules() {
        return modules;
    }

    public Map<String, String> getScripts() {
        return scripts;
    }
}
