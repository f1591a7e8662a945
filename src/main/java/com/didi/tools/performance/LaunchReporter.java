/*
 * Static entry point for launch reporting that passes field maps, timed stages and final
 * submissions straight through to LaunchRecorder, adding no logic of its own.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchRecorder;

import java.util.Map;

/**
 * 启动数据记录与上报入口
 */
public class LaunchReporter {

    /**
     * 以map方式记录字段
     */
    public static void record(Map<String, Object> params) {
        LaunchRecorder.record(params);
    }

    /**
     * stage记录
     */
    public static void record(String stageKey, long time) {
        LaunchRecorder.recordStage(stageKey, time);
    }

    /**
     * 上报
     */
    public static void submit(Map<String, Object> params) {
        LaunchRecorder.submit(params);
    }
}
