/*
 * Defines a single-method sink for log messages.
 */
package com.didi.drn.api.logger

interface DRNLogger {
    fun log(msg: String)
}
