/*
 * Shared keys and values for the address-selection screens: request field names, address-pair type
 * keys, the source tags for each map-selection path, broadcast action strings, keys for passing
 * parameters between screens, language tags and compile-time flags. retryCount, retryLimit and
 * defaultMode are public, static and not final, so any code in the process can change them at
 * runtime and every reader sees the change. Some int constants share a value: typeTwo, typeTwoAlt
 * and typeTwoThird are all 2, and pageTypeOne, pageTypeOneAlt and pageTypeOneThird are all 1, so a
 * comparison by value cannot tell them apart. ParamSource uses SOURCE retention and has no
 * members, so it leaves nothing in the compiled class.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Poi选址常量类
 *
 */
public class AddressConstants {

    /**
     * 没有找到城市信息，重试策略的次数
     */
    public static int retryCount = 3;

    /**
     * 失败时重试次数的界限，达到阈值才进行重试
     */
    public static int retryLimit = 2;

    /**
     * 用于stargazer网络请求中的"addr"，获得鹰眼图片的key
     */
    public static final String addrKey = "addr";

    /**
     * 用于stargazer网络请求中的"code"，获得鹰眼图片的key
     */
    public static final String codeKey = "code";

    //*********************************地址Pair 类型start************************
    /**
     * 始发地类型字段
     */
    public static final String addressTypeKey = "addressType";

    /**
     * 选址的途径（是地图选址还是查询过程中选择的地址）
     */
    public static final String mapChooseTypeParam = "map_choose_type_param";

    /**
     * 地图选址使用的mode
     */
    public static final String mapDestinationModeParam = "map_destination_mode_param";

    /**
     * 地图（框选）选址(通过中图选择的地址)
     */
    public static final String mapAddress = "map-address";

    /**
     * 地址搜索页中地图选址标识
     */
    public static final String sugMapChooseType = "sug_map_choose_t";

    /**
     * 地址搜索无结果，开始地址选址下的地图选址
     */
    public static final String noSugMapChooseType = "no_sug_map_choose_t";

    /**
     * 推荐页右上角地图选址标识
     */
    public static final String recMapChooseType = "rec_map_choose_t";

    /**
     * Source value stored as the bare string "rec", not in the "_map_choose_t" form that the
     * choose-type keys around it use.
     */
    public static final String recSource = "rec";

    /**
     * 顶部tab小地图选址标识
     */
    public static final String topTabMapChooseType = "top_tab_map_choose_t";

    /**
     * sug条目和bottomTip，地图选址标识
     */
    public static final String sugBottomMapChooseType = "sug_bottom_map_choose_t";

    /**
     * 表示当前pickUpPair和dropOffPair都是空，应跳转地址搜索页
     */
    public static final int typeTwo = 2;

    /**
     * 表示起点为空，终点不为空，应跳转地址搜索页
     */
    public static final int typeTwoAlt = 2;

    /**
     * 表示当前起点不为空且终点为空，应跳转地址搜索页
     */
    public static final int typeTwoThird = 2;

    /**
     * 表示当前点击的地址来自搜索列表中的搜索记录（用于导航页），type为1
     */
    public static final int pageTypeOne = 1;

    /**
     * 表示当前点击的地址来自TwoSceneFragment(未选地址导航页)的就近上车点
     */
    public static final int pageTypeOneAlt = 1;

    /**
     * 表示当前点击的地址来自SearchPoiPage(搜索页)中的搜索记录，type为1
     */
    public static final int pageTypeOneThird = 1;

    //*********************************地址Pair 类型end************************

    //*********************************选址界面 广播信号 start********************
    /**
     * 地址搜索页中地址选择成功的广播
     */
    public static final String addressSelectedAction = "sdk_address_address_selected_action";

    /**
     * 就近上车点地址选中后的广播
     */
    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";

    /**
     * 搜索页中的地址选择成功后的广播
     */
    public static final String departureSelectedAction = "sdk_address_departure_selected_action";

    /**
     * 搜索页进入地址搜索或地图选择界面用于监听homeAndCompany地址更新
     */
    public static final String updateCompanyAddressAction = "sdk_address_update_company_address";

    /**
     * 城市选择页城市被选中后的广播
     */
    public static final String citySelectedAction = "sdk_address_city_selected_action";

    /**
     * 外场组件城市选择页城市被选中后的广播
     */
    public static final String citySelectedActionForInner = "sdk_address_city_selected_action_for_inner";

    /**
     * 登录组件登出的广播action
     */
    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";

    /**
     * 选址模块，监听家和公司确认成功的广播
     */
    public static final String homeAndCompanySelectedAction = "sdk_address_home_and_company_selected_action";

    /**
     * 结束sug页面的广播
     */
    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";

    //*********************************选址界面 广播信号 end******************************

    //*********************************选址界面 界面间参数传递key start******************************
    /**
     * 是否显示sug Tab(首页进入)
     */
    public static final String sugSwitch = "sug_switch";

    /**
     * 搜索记录开关(首页进入)
     */
    public static final String searchRecordSwitch = "SEARCH_RECORD_SWITCH";

    /**
     * 是否显示推荐(首页进入)
     */
    public static final String recSwitch = "rec_switch";

    /**
     * 搜索过程中没有结果的情况下界面展示，是否需要进行地址推荐
     */
    public static final String noResultSwitch = "noresult_switch";

    /**
     * 进入po选址进行地址查询过程中的页面跳转
     */
    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";

    /**
     * 首页中地址confirm后跳转poi选择确认页
     */
    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";

    /**
     * A static final boolean is a compile-time constant, so javac inlines it into callers and can
     * drop code guarded by it. Changing it takes effect only after the callers are recompiled. The
     * same holds for featureFlagB.
     */
    public static final boolean featureFlagA = false;

    /**
     * 点击地图之后是否需要重置地址Pair id
     */
    public static final boolean featureFlagB = false;

    /**
     * BCP 47 language tag. Together with langEnUs below it, this is one of the two
     * address-recommendation language values defined here.
     */
    public static final String langZhCn = "zh-CN";

    /**
     * 地址推荐语种
     */
    public static final String langEnUs = "en-US";

    /**
     * 顶部提示语日志点
     */
    public static final String topTipContentSearchEntrance = "top_tip_content_search_entrance";

    /**
     * native map中drag地图时的现在，主要用于通过地图drag选址
     */
    public static final String nativeMapEndDragKey = "native_map_end_drag_map";

    /**
     * 判断默认地址搜索页的长按picker的方式位于何处，1代表位于搜索跳转页，2代表位于地址选择页，3代表底部固定位置
     */
    public static int defaultMode = 1;

    /**
     * 区分进入搜索地址界面来源（通过adress参数分），这里必须保持和adress参数一致
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ParamSource {
    }
}
