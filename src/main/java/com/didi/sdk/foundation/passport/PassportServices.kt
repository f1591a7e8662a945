/*
 * Holds a module logger and the application Context that the passport and push code read.
 */
package com.didi.sdk.foundation.passport

import android.content.Context
import com.didi.sdk.logging.Logger
import com.didi.sdk.logging.LoggerFactory

/**
 * 登录模块依赖的服务：日志与运行环境（应用的 Context），由 Application 启动时初始化。
 */
class PassportServices {

    class Environment(val context: Context)

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("Passport")
        /**
         * Unset until init runs; calling environment() earlier throws
         * UninitializedPropertyAccessException, and PushHelper depends on it.
         */
        private lateinit var environment: Environment

        @JvmStatic
        fun init(context: Context) {
            // Stores the application context rather than the context passed in, so an Activity
            // given here is not kept alive.
            environment = Environment(context.applicationContext)
        }

        fun logger(): Logger = logger

        fun environment(): Environment = environment
    }
}
