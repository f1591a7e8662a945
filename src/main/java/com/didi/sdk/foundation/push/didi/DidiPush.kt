/*
 * Thin control over the shared PushClient connection; reconnect is a disconnect followed by a
 * connect on the same client.
 */
package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.passport.sdk.login.LoginSdkFacade
import com.didi.sdk.push.PushClient

/**
 * 推送连接的状态控制
 */
object DidiPush {

    fun onConnected() {
        PushClient.getClient().connect()
    }

    fun disconnect() {
        PushClient.getClient().disconnect()
    }

    fun reconnect() {
        PushClient.getClient().disconnect()
        PushClient.getClient().connect()
    }

    /**
     * 登录失效：断开连接，清掉推送 token 和登录态
     */
    fun clearLogin() {
        PushClient.getClient().disconnect()
        PushClient.getClient().option.token = ""
        LoginSdkFacade.exitLogin()
    }
}
