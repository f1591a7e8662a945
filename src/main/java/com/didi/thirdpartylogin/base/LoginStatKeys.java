/*
 * Names of tracking events and keys for their parameters, used for one-key login and phone number
 * prefetch. The longer pub_ prefixed strings name events. The short strings are labels placed in
 * an event's params map.
 */
package com.didi.thirdpartylogin.base;

public class LoginStatKeys {
    public static final String AKEY_TOKEN_ELAPSE = "passport_akey_token_el";
    public static final String PRENUMBER_BUTTON_EVENT = "pub_passport_prenumber_bt";
    public static final String PRENUMBER_ELAPSE = "passport_prenumber_el";

    /**
     * ELAPSE and COST label timing values; COST has the same text as COST_SECONDARY_KEY.
     */
    public static final String ELAPSE = "elapse";
    public static final String COST = "cost";

    public static final String SCENE = "scene";
    public static final String PAGE_VIEW = "pageview";
    public static final String EVENT = "event";
    public static final String CLICK = "click";
    public static final String PRENUMBER_SCENE = "prenumber_scene";
    public static final String PREFETCH_NUMBER = "prefetch_number";
    public static final String PRE_STATE = "pre_state";
    public static final String ERROR_NO = "errno";
    public static final String WOATER = "woater";
    public static final String TOKEN_FROM = "token_from";
    public static final String PREFETCH_NUMBER_STATE = "prefetch_number_state";
    public static final String SUPPLIER = "supplier";

    /**
     * 检查一键环境额数量
     */
    public static final String ONE_CLICK_CHECK_SW = "pub_pas_one_click_login_check_sw";
    /**
     * 检查一键环境错误数量
     */
    public static final String ONE_CLICK_CHECK_FAIL_SW = "pub_pas_one_click_login_checkwrg_sw";
    /**
     * token成功数量
     */
    public static final String ONE_CLICK_TOKEN_OK_SW = "pub_pas_one_click_login_token_ok_sw";

    /**
     * token失败数量
     */
    public static final String ONE_CLICK_TOKEN_FAIL_SW = "pub_pas_one_click_login_token_wrg_sw";

    /**
     * 预获取手机号码总数
     */
    public static final String PREFETCH_NUMBER_OK_SW = "pub_one_click_login_prefetch_numberok_sw";
    /**
     * Counts failed phone number prefetches, the failure counterpart of PREFETCH_NUMBER_OK_SW.
     */
    public static final String PREFETCH_NUMBER_FAIL_SW = "pub_one_click_login_prefetch_numberwrg_sw";

    /**
     * Same text as COST, so either constant names the same parameter.
     */
    public static final String COST_SECONDARY_KEY = "cost";
}
