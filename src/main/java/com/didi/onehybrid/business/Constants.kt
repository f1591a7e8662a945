/*
 * Holds shared constants for the hybrid web layer: a load-metrics JavaScript template, cache
 * limits, resource-source codes, event and configuration keys, bridge error codes and component
 * names. Every entry is a const val, so its value is inlined into callers at compile time, and
 * changing one means recompiling those callers.
 */
package com.didi.onehybrid.business

object Constants {

     /**
      * Eight %s placeholders are filled in this order by a format call. The first is inserted
      * unquoted, so it must already be a JavaScript number, while the other seven sit inside
      * single quotes. Running this javascript: URL replaces any existing window.FKMetrics object.
      */
     const val WEB_LOAD_METRICS_SCRIPT: String ="javascript:(function () { \n" +
             "                             window.FKMetrics={}; \n" +
             "                              window.FKMetrics.webviewLoadTime = %s;\n" +
             "                               window.FKMetrics.behavior_id='%s'; \n" +
             "                               window.FKMetrics.launch_state='%s'; \n" +
             "                               window.FKMetrics.net_state='%s'; \n" +
             "                               window.FKMetrics.brand='%s'; \n" +
             "                               window.FKMetrics.async_load='%s'; \n" +
             "                               window.FKMetrics.login_state='%s'; \n" +
             "                               window.FKMetrics.prior_start_web='%s'; \n" +
             "                              })();"

     const val ACCESS_CONTROL_ALLOW_ORIGIN: String ="Access-Control-Allow-Origin"

     const val FUSION_CACHE_DIR: String ="fusioncache"
     const val WEBVIEW_DEBUG_MONITOR_ENABLE: String ="webview_debug_monitor_enable"
     const val FUSION_UA: String ="FusionKit/2.0.0"
     const val MODE_ONE: Int =1
     const val MODE_TWO: Int =2
     /**
      * Works out to 30 × 1024 × 1024 × 5 = 157,286,400 bytes (150 MiB). The literal 5 matches
      * MAX_SIZE_MULTIPLIER_VALUE but is not tied to it, so editing one leaves the other unchanged.
      */
     const val MAX_CACHE_SIZE: Long =30L * 1024 * 1024 * 5
     const val MAX_SIZE_MULTIPLIER_VALUE: Int =5

     const val SOURCE_DEFAULT_ID: String ="0"
     const val SOURCE_ONE_ID: String ="1"

     /**
      * These integer source codes skip 2 and are separate from the string type names below, so any
      * mapping between the two has to be written out explicitly.
      */
     const val SOURCE_CACHE: Int =0
     const val SOURCE_NET: Int =1
     const val SOURCE_EXTRA: Int =4
     const val SOURCE_OFFLINE: Int =3

     const val CACHE_TYPE: String ="cache"
     const val NET_TYPE: String ="net"
     const val OFFLINE_TYPE: String ="offline"

     const val OFFLINE_EVENT_TYPE: String ="fusion_offline_event_type"
     const val OFFLINE_EVENT: String ="fusion_offline_event"
     const val FUSION_OFFLINE_DOWNLOAD_EVENT: Int =10023
     const val FUSION_SOURCE_KEY: String ="fusion_source"
     const val OFFLINE_EVENT_TYPE_DEF: Int =2
     const val FUSION_WEB_PERFORMANCE_EVENT: String ="tech_fusion_web_performace"

    // 错误码：模块不存在
    const val ERROR_CODE_NO_MODULE: String ="401"
    // 错误码：没有实现的接口
    const val ERROR_CODE_NO_INTERFACE: String ="402"
    // 错误码：回调错误
    const val ERROR_CODE_CALLBACK: String ="403"

    /**
     * Error codes are strings, so match them by string equality rather than as integers.
     */
    const val ERROR_CODE_INVALID_ARGUMENTS: String ="400"

    const val SENSITIVE_PARAM_MONITOR: String ="tech_sensitive_param_monitor"
    // 敏感参数配置的 Key
    const val FUSION_URL_SENSITIVE_PARAM: String ="fusion_url_sensitive_param"

    // 路径参数的 key
   const val PATH_KEY: String ="path"
   // 参数名参数的 key
   const val PARAM_KEY: String ="param_key"
   const val PARAM_NAME: String ="param"
   // 参数值参数的 key
   const val PARAM_VALUE_KEY: String ="param_value"

   // 敏感参数监控的来源字段
   const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM: String ="from"

     const val MODE_THREE: Int =3

     const val DEFAULT_FLOAT_ZERO: Float =.0f
     const val DEFAULT_FLOAT_POINT_ONE: Float =.1f

     const val WEB_ASSEMBLER: String ="webAssembler"
     const val WEB_DELEGATE: String ="webDelegate"
     const val WHITE_CHECKER: String ="whiteChecker"

     const val LOG_LEVEL: Int =11
     const val BUILD_CODE: Int =202206

}
