/*
 * Validation helpers plus string helpers for URLs. checkParam only logs a failed check, while
 * checkNotEmpty and paramCheck log and then throw IllegalStateException through error(). The URL
 * helpers test a scheme, decode, and split a URL into its base and query; urlSplit's query part
 * can be passed to urlQuerySplit.
 */
package com.didi.drn.util

import android.net.Uri
import android.text.TextUtils
import com.didi.drn.core.DRNInstanceConfig
import java.net.URLDecoder

// 仅记录错误日志，不抛出异常
inline fun checkParam(value: Boolean, lazyMessage: () -> Any) {
    // The message lambda runs only when the check fails, so building the message costs nothing on
    // success.
    if (!value) {
        val message = lazyMessage()
        DRNLog.e(message.toString())
    }
}

inline fun checkNotEmpty(value: String, lazyMessage: () -> Any) {
    if (value.isEmpty()) {
        val message = lazyMessage()
        DRNLog.e(message.toString())
        // Unlike checkParam, this throws after logging, so the caller stops here.
        error(message.toString())
    }
}

inline fun checkNotEmpty(value: List<*>, lazyMessage: () -> Any) {
    if (value.isEmpty()) {
        val message = lazyMessage()
        DRNLog.e(message.toString())
        error(message.toString())
    }
}

fun paramCheck(config: DRNInstanceConfig): Boolean {
    // url is checked before moduleName, so if both are empty only the url message is thrown; the
    // function returns true or throws, never false.
    if (config.url.isEmpty()) {
        val message = "DRN render must set url,please check！！！"
        DRNLog.e(message)
        error(message)
    }
    if (config.moduleName.isEmpty()) {
        val message = "DRN render must set moduleName,please check！！！"
        DRNLog.e(message)
        error(message)
    }
    return true
}

fun isAssetsPath(path: String): Boolean {
    return path.startsWith("assets://")
}

fun isHttpPath(url: String): Boolean {
    if (TextUtils.isEmpty(url)) {
        return false
    }

    try {
        val uri = Uri.parse(url)
        return "http" == uri.scheme || "https" == uri.scheme
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return false
}

/**
 * 判断是否为drn跳转的scheme协议
 */
fun isDrnSchemePath(url: String): Boolean {
    if (TextUtils.isEmpty(url)) {
        return false
    }
    try {
        var uri = Uri.parse(url)
        // Exact, case-sensitive match against the same text as Const.SCHEME_DRN.
        return "drn" == uri.scheme
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * 对URL进行UTF-8解码。
 *
 * @param url 待解码的URL
 * @return 为空或非法时返回传入的值
 */
fun urlDecode(url: String): String {
    if (TextUtils.isEmpty(url)) {
        return url
    }
    try {
        // URLDecoder also turns '+' into a space.
        return URLDecoder.decode(url, "UTF-8")
    } catch (e: IllegalArgumentException) {
        // 非法的转义（如 "%zz"）时返回传入的值。
        e.printStackTrace()
    }
    return url
}

/**
 * 把URL中的查询字符串提取成Map
 *
 * @param strUrlParam 待提取的查询字符串
 * @return Map<ParamName,ParamValue>
 */

fun urlQuerySplit(strUrlParam: String): Map<String, String> {
    var mapRequest = HashMap<String, String>();
    if (TextUtils.isEmpty(strUrlParam)) return mapRequest
    // dropLastWhile removes only trailing empty pieces, so "a=1&" gives one pair; inner empties
    // from "a=1&&b=2" reach the loop.
    var arrSplit = strUrlParam
            .split("&".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()

    for (strSplit in arrSplit) {
        // Splits on every '='. "k=a=b" stores only "a", and "k=" loses its empty tail and is
        // stored with "". A repeated key keeps its last value.
        var arrSplitEqual = strSplit.split("=".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

        //解析出键值
        if (arrSplitEqual.size > 1) {
            //正确解析
            mapRequest.put(arrSplitEqual[0], arrSplitEqual[1])
        } else {
            // An empty piece splits to nothing, so this skips it.
            if (arrSplitEqual.isNotEmpty() && !TextUtils.isEmpty(arrSplitEqual[0])) {
                //只有参数没有值，值记为空字符串
                mapRequest.put(arrSplitEqual[0], "");
            }
        }
    }
    return mapRequest
}

/**
 * 切割 url 分离出 参数
 */
fun urlSplit(strUrl: String): Pair<String, String> {
    var url = strUrl.trim { it <= ' ' }
    var arrSplit = url.split("[?]".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
    //解析那个URL

    var resultUrl = strUrl
    // With no query, resultUrl stays the untrimmed input and the query stays "".
    var strUrlParam: String = ""

    if (url.length > 1) {

        // "a?b?c" keeps only "b" as the query. For "a?" the empty tail is dropped, so it is
        // returned whole with "".
        if (arrSplit.size > 1) {
            resultUrl = arrSplit[0]
            strUrlParam = arrSplit[1]
        }
    }

    return Pair(resultUrl, strUrlParam)

}
