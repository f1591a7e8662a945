/*
 * Creates the WebView at construction and exposes it through IWebView.view.
 */
package com.didi.onehybrid.android.core

import android.content.Context
import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView

/**
 * 包装系统 WebView，context 为它所在的 Context
 */
class FusionBaseWebView(context: Context) : IWebView {
    override val view: WebView = WebView(context)
}
