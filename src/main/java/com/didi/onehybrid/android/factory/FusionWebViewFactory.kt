/*
 * Creates web views, reusing one from WebViewPool when the pool hands one out, otherwise building
 * a new FusionBaseWebView around a MutableContextWrapper.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.log.HybridLogger

/**
 * IWebViewFactory的默认实现
 */
open class FusionWebViewFactory:IWebViewFactory {
    private val TAG = "FusionWebViewFactory"
    override fun createWebView(context: Context):IWebView {
        // A null result means the pool had no web view to give.
        var webView:FusionBaseWebView? = WebViewPool.obtain()

        //复用池中的WebView时，把它的Context换成当前的Context
        val webViewContext =webView?.view?.context
        // The context is swapped only when it is a MutableContextWrapper; any other context is
        // left unchanged.
        if (webViewContext is MutableContextWrapper){
            webViewContext.baseContext = context
        }

        HybridLogger.log(TAG,"web pool is hit ${webView!=null}")
        // New views get a MutableContextWrapper so their context can be replaced when they are
        // reused later.
        return webView?: FusionBaseWebView(MutableContextWrapper(context));
    }
}
