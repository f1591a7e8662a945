/*
 * Writes at info level under the caller-supplied tag.
 */
package com.didi.onehybrid.util.log

import android.util.Log

/**
 * 混合容器日志
 */
object HybridLogger {
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
