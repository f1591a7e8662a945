package com.didi.onehybrid.jsbridge;

/**
 * JS 调用的回调 id，用于把结果交回页面。
 */
public class JsCallback {
}
