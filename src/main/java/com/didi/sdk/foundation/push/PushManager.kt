/*
 * Keeps the callbacks waiting for the push gateway's answer to a re-register, and converts request
 * params to strings.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 推送连接的重新注册与请求参数
 */
object PushManager {
    private val callbacks = CopyOnWriteArrayList<PushConnStateListener.Callback>()

    /**
     * 等待推送网关对重新注册的答复
     */
    internal fun registerCallback(callback: PushConnStateListener.Callback) {
        callbacks.add(callback)
    }

    /**
     * 推送网关对重新注册的答复：0 为成功，其余为错误码；每个等待的回调只通知一次
     */
    fun onRegisterResult(code: Int) {
        // The loop runs over a snapshot of the copy-on-write list, so removing entries inside it
        // is allowed, and a callback added meanwhile waits for the next result.
        for (callback in callbacks) {
            callbacks.remove(callback)
            if (code == 0) callback.onSuccess() else callback.onFail(code)
        }
    }

    /**
     * Null values become empty strings, so {a=1, b=null} gives {a="1", b=""}.
     */
    fun toParams(params: Map<String, Any?>): Map<String, String> =
        params.mapValues { it.value?.toString() ?: "" }
}
