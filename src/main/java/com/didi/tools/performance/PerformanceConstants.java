/*
 * Shared constants for launch reporting: three launch-mode codes with a lookup that turns a code
 * into its Chinese display name, followed by string keys for the report's top-level sections, its
 * basic fields and its stage and detail entries. The class holds no state, and its only method is
 * a pure switch over the mode codes.
 */
package com.didi.tools.performance;

public class PerformanceConstants {
    /**
     * The mode codes are distinct ints 1 to 3, and getLaunchModeName matches on exactly these
     * values.
     */
    public static final int LAUNCH_MODE_LAUNCH = 1;
    public static final int LAUNCH_MODE_PULL = 2;
    public static final int LAUNCH_MODE_SELF = 3;

    /**
     * Maps a mode code to its display label, so 2 gives the pull-launch label and 3 the self-start
     * label.
     */
    public static String getLaunchModeName(int mode) {
        switch (mode) {
            case PerformanceConstants.LAUNCH_MODE_LAUNCH:
                return "launch启动";
            case PerformanceConstants.LAUNCH_MODE_PULL:
                return "拉端启动";
            case PerformanceConstants.LAUNCH_MODE_SELF:
                return "自启动";
            // Any code outside 1 to 3, including 0, gives an empty string rather than null, so
            // callers can concatenate the result without a null check.
            default:
                return "";
        }
    }

    //顶层参数
    public static final String NAME = "name";
    public static final String IMPORTANCE = "importance";

    /**
     * Keys for the sections below the top-level name and importance fields.
     */
    public static final String BASICS = "basics";
    public static final String STAGES = "stages";
    public static final String CUSTOMS = "customs";
    public static final String EXTRAS = "extras";

    //基本情况参数
    public static final String LAUNCH_MODE = "launchMode";
    public static final String LAUNCH_MODE_NAME = "launchModeName";
    public static final String MAIN_PAGE_NAME = "main_page_name";
    //http请求总耗时
    public static final String API_TOTAL_COST = "api_total_cost";
    //上报的page里面所有页面总耗时
    public static final String PAGE_TOTAL_COST = "page_total_cost";
    //总耗时
    public static final String TOTAL_COST = "total_cost";
    //第一次加载消耗的时间
    public static final String FIRST_LOAD_COST = "first_load_cost";
    public static final String ENTIRE_LOAD_COST = "entire_load_cost";

    //阶段总耗时
    public static final String STAGES_TOTAL_DURATION = "stages_total_duration";
    public static final String PROCESS1 = "process1";
    public static final String PROCESS2 = "process2";
    public static final String ANDROID = "android";

    public static final String TECH_DAGGER_LAUNCH = "tech_dagger_launch";
    public static final String TECH_DAGGER_PAGE = "tech_dagger_page";
    public static final String APIS = "apis";
    public static final String EXCLUDE_TIMES = "excludeTimes";
    public static final String PAGES = "pages";
    public static final String TYPE = "type";
}
