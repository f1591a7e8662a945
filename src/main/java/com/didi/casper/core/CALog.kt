/*
 * Forwards the lambda's text to CasperLog.log at info level.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CasperLog

/**
 * 日志文案在需要时才生成
 */
internal object CALog {
    fun print(message: () -> String) = CasperLog.log(message())
}
