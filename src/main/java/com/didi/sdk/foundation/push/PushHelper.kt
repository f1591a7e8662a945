/*
 * Stateless helpers for the push module: the API host from RequestEnvService, logging through the
 * Push logger, process checks and a local logout broadcast. The process check and the broadcast
 * read the Context from PassportServices, so PassportServices.init must run first.
 */
package com.didi.sdk.foundation.push

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.passport.PassportServices
import com.didi.sdk.logging.LoggerFactory

/**
 * 推送模块的工具：服务地址、日志、进程状态和登出广播
 */
object PushHelper {
    /**
     * 登出广播，extras 中带 login_out_text 与 logout_scene
     */
    const val ACTION_LOGOUT = "com.peltelin.driver.action.LOGOUT"

    private val logger = LoggerFactory.getLogger("Push")

    /**
     * 推送相关接口的服务地址，取自设置 driver.api.host
     */
    fun serverHost(): String = RequestEnvService.getInstance().apiHost

    /**
     * tag and msg are joined with no separator and passed as the format string with no args, so
     * SdkLogger prints a % in either one literally.
     */
    fun debug(tag: String, msg: String) = logger.debug(tag + msg)

    fun info(tag: String, msg: String) = logger.info(tag + msg)

    fun error(tag: String, msg: String) = logger.error(tag + msg)

    fun isAppForeground(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        // getMyMemoryState fills in importance for the calling process only.
        ActivityManager.getMyMemoryState(info)
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    fun isMainProcess(): Boolean {
        val context = PassportServices.environment().context
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not main; the main process is the one whose name equals
        // the package name.
        return manager.runningAppProcesses?.any { it.pid == Process.myPid() && it.processName == context.packageName } == true
    }

    fun sendBroadcast(extras: Bundle) {
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(PassportServices.environment().context)
            .sendBroadcast(Intent(ACTION_LOGOUT).putExtras(extras))
    }
}
