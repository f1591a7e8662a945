/*
 * logger writes at info level and e at error level, both under the DRN tag; logger is one shared
 * instance.
 */
package com.didi.drn.util

import android.util.Log
import com.didi.drn.api.logger.DRNLogger

/**
 * DRN 日志：logger 输出普通日志，e 输出错误日志
 */
object DRNLog {
    private const val TAG = "DRN"

    val logger: DRNLogger = object : DRNLogger {
        override fun log(msg: String) {
            Log.i(TAG, msg)
        }
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
