/*
 * Gson model for one uploaded launch. The SerializedName constants set the JSON keys, and stages
 * maps each stage name to its duration. Unset fields stay at 0 or null.
 */
package com.didi.tools.performance.scheme.model;

import com.didi.tools.performance.PerformanceConstants;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 上传的一次启动数据：启动方式、总耗时与各阶段耗时。
 */
public class StartUploadModel {
    @SerializedName(PerformanceConstants.LAUNCH_MODE)
    public int launchMode;

    @SerializedName(PerformanceConstants.TOTAL_COST)
    public long totalCost;

    @SerializedName(PerformanceConstants.STAGES)
    public Map<String, Long> stages;
}
