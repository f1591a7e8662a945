/*
 * Collects one launch's data in two static maps shared by every thread and guarded by the class
 * lock. record merges fields, with a later value replacing an earlier one under the same key.
 * recordStage keeps one duration per stage key. submit sums the stages, sends one event and clears
 * both maps, so the next launch starts empty.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.PerformanceConstants;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 记录一次启动的字段与各阶段耗时，submit 时作为一个启动事件上报并清空。
 */
public class LaunchRecorder {
    private static final Map<String, Object> basics = new HashMap<>();
    /**
     * LinkedHashMap keeps stages in the order they were first recorded; recording a key again
     * replaces its time without moving it.
     */
    private static final Map<String, Long> stages = new LinkedHashMap<>();

    public static synchronized void record(Map<String, Object> params) {
        if (params != null) {
            basics.putAll(params);
        }
    }

    public static synchronized void recordStage(String stageKey, long time) {
        stages.put(stageKey, time);
    }

    /**
     * params 为业务自定义字段。
     */
    public static synchronized void submit(Map<String, Object> params) {
        long total = 0;
        for (long time : stages.values()) {
            // Example: stages of 120 and 80 give a total of 200; with no stages the total is 0.
            total += time;
        }
        Map<String, Object> event = new HashMap<>();
        event.put(PerformanceConstants.NAME, PerformanceConstants.TECH_DAGGER_LAUNCH);
        // The maps are copied into the event, so clearing them below does not empty what was
        // handed to trackEvent.
        event.put(PerformanceConstants.BASICS, new HashMap<>(basics));
        event.put(PerformanceConstants.STAGES, new LinkedHashMap<>(stages));
        event.put(PerformanceConstants.STAGES_TOTAL_DURATION, total);
        if (params != null) {
            // The customs entry is added only for non-null params, so an event without custom
            // fields has no such key.
            event.put(PerformanceConstants.CUSTOMS, new HashMap<>(params));
        }
        OmegaSDK.trackEvent(PerformanceConstants.TECH_DAGGER_LAUNCH, event);
        basics.clear();
        stages.clear();
    }
}
