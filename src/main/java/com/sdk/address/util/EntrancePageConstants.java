/*
 * String identifiers recording which page address confirmation or search was entered from, used as
 * statistics values, plus one angle constant.
 */
package com.sdk.address.util;

/**
 * All members are compile-time constants, so javac inlines them into callers.
 */
public class EntrancePageConstants {

    /**
     * 统计使用的取件确认页入口
     */
    public static final String pickupConfirmPage = "pickupconfirm";

    /**
     * 统计使用的单目的地确认页入口
     */
    public static final String individualDestinationPage = "'indvdestination";

    /**
     * 统计使用的始发终点确认页入口
     */
    public static final String startDestinationPage = "startdestination";

    /**
     * 统计使用的检查页入口
     */
    public static final String checkPage = "'checkpage";

    /**
     * 统计使用的首页入口
     */
    public static final String homePage = "homepage";

    /**
     * 搜索页面二次回退进入入口
     */
    public static final String searchSecondPagePage = "search_second_page_entrance";

    /**
     * 搜索页面地图聚合点跳按钮点击入口
     */
    public static final String searchMarkerClickPage = "search_marker_click_entrance";

    /**
     * 搜索地址页面地址item点击入口
     */
    public static final String searchListItemClickPage = "search_list_item_click_entrance";

    /**
     * 设置地址页面入口
     */
    public static final String settingPage = "setting_page";

    /**
     * Number of degrees in a full turn.
     */
    public static final int fullCircleDegrees = 360;
}
