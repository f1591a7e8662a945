/*
 * Implemented by FusionBaseWebView, which creates its WebView on construction.
 */
package com.didi.onehybrid.api.core

import android.webkit.WebView

/**
 * 混合容器使用的 web view
 */
interface IWebView {
    val view: WebView
}
