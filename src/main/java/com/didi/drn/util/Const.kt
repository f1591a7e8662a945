package com.didi.drn.util

/**
 * Each *_NAME value is the display label for the key constant beside it. Start and end events come
 * in pairs.
 */
object Const {


    /**
     * drn 相关常量
     */
    const val SCHEME_DRN_HOST = "router"
    /**
     * The hyphenated prefix and the underscored base bundle name are different strings and cannot
     * stand in for each other.
     */
    const val CONST_BASE_BUNDLE_PREFIX = "drn-base"
    //基础bundle名称
    const val CONST_BASE_BUNDLE_NAME = "drn_base"


    const val TRACK_END = "end"
     //drn 开头的 schema
    const val SCHEME_DRN: String = "drn"

    // 获取js引擎事件 抽取的event
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"


    //Base Bundle 加载事件 抽取的event
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"

    //Biz Bundle 加载事件 抽取的event
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"


    //Biz Bundle 请求事件 抽取的event
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"

    //页面加载事件 抽取得event
    const val OPEN_PAGE_START = "openPageStart"

    //页面渲染完成事件 抽取得event
    const val RENDER_START = "renderStart"
    const val RENDER_FINISH = "renderFinish"


    //fragment 页面路径
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"


    //开发统计的名称
    const val PAGE_QUIT_NAME = "页面退出"
    const val PAGE_QUIT = "drn_page_quit"

    //上报字段的常量
    const val SCHEME_DRN_PATH = "/page"
    const val CONST_IS_FATAL = "isFatal"
    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"

    /**
     * FCP and PAGE_FCP_NAME hold the same text.
     */
    const val FCP = "FCP"
    const val PAGE_FCP_NAME = "FCP"
    const val PAGE_FCP = "page_fcp"


    //Base Bundle 加载
    //抽取的事件常量
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"


    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"

    //Biz Bundle 下载
    //抽取的事件常量
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"
    /**
     * This is the same label as BUNDLE_DOWNLOAD_BIZ_NAME, so fetch and download events share one
     * display name.
     */
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"

    //Biz Bundle 加载
    //抽取的事件常量
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"

    //页面访问
    //抽取的事件常量
    const val PAGE_VIEW = "pageView"
    const val PAGE_VIEW_NAME = "页面访问"


}
