/*
 * A process-wide FIFO queue: release appends, acquire and obtain take from the head, and size
 * counts what remains.
 */
package com.didi.onehybrid.android.pool

import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.api.pool.Pool
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 预备好的 web view 池：release 放回的实例由 obtain 取出复用，空池时取不到
 */
object WebViewPool : Pool<FusionBaseWebView> {
    private val instances = ConcurrentLinkedQueue<FusionBaseWebView>()

    fun obtain(): FusionBaseWebView? = acquire()

    override fun acquire(): FusionBaseWebView? = instances.poll()

    override fun release(instance: FusionBaseWebView): Boolean = instances.offer(instance)

    /**
     * 销毁池内全部实例，poolInstance 不区分
     */
    override fun destroy(poolInstance: Int) {
        // Drains the queue, destroying each WebView; an instance released while this runs may also
        // be destroyed.
        while (true) {
            (instances.poll() ?: return).view.destroy()
        }
    }

    override fun size(): Int = instances.size
}
