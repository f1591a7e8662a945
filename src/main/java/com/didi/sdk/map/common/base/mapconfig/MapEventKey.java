/*
 * String constants serve as map event keys, such as dragging the map, following the location or
 * clicking a POI. Two of them, "en-US" and "zh-CN", are language tags. Alongside them sit a cache
 * duration and a marker annotation. Nothing here runs logic, so any value is meaningful only to
 * the code that compares against it.
 */
package com.didi.sdk.map.common.base.mapconfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapEventKey {
    public static final String BACK_TO_LOC = "back_to_loc";
    public static final String REC_POI = "rec_poi";
    public static final String SUG_POI = "sug_poi";
    public static final String CHANGE_PRODUCT = "change_product";
    public static final String CHANGE_LANG = "change_lang";
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_ZH_CN = "zh-CN";
    /**
     * eventkey for selecting function
     * */
    public static final String SELECT_FUNCTION = "select_function";
    public static final String UNKNOWN = "unknown";
    public static final String OPERATION_KEY = "operation_key";
    public static final String CHANGE_CITY = "change_city";
    public static final String CHANGE_SUB_PRODUCT = "change_sub_product";
    public final static String DESTINATION_CONFIRM_MODE = "destination_confirm_mode";
    public final static String LOC_POI_INVALID = "loc_poi_invalid";
    public final static String DEFAULT = "default";
    /**
     * 跟随当前位置
     */
    public final static String FOLLOW_LOCATION = "follow_location";
    /**
     * 拖动地图
     */
    public final static String DRAG_MAP = "drag_map";
    public final static String SEARCH_POI = "search_poi";
    public final static String ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";
    public final static String SUG_LIST_TAIL = "sug_list_tail";
    public final static String REC_TAB_HEAD = "rec_tab_head";
    public final static String CLICK_POI = "click_poi";
    public final static String CLICK_CARD_LIST_POI = "click_card_list_poi";

    /**
     * 8 * 60 evaluates to 480. The field is not final, so any code can reassign it at runtime.
     */
    public static long CACHE_DURATION = 8 * 60;

    /**
     * SOURCE retention discards the annotation at compile time, so it carries no information at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventKeyDef {
    }
}
