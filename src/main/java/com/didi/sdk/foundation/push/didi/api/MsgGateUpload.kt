/*
 * Reports the arrival of app push messages back to the server. The push client routes messages to
 * this listener by the key from generateKey. onReceive passes each one to handleResponse, which
 * checks the message type again, decodes the payload as a protobuf PushMsg with Wire and sends its
 * p_id to /server/msgmonitor/update.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.request.RequestBuilder
import com.didi.sdk.foundation.push.PushHelper
import com.didi.sdk.foundation.push.PushManager
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.squareup.wire.Wire

@ServiceProvider(PushReceiveListener::class)
class MsgGateUpload : PushKey, PushReceiveListener<ByteArrayPushResponse> {

    companion object {
        /**
         * One Wire instance is shared by all listeners and is built on first use.
         */
        private val sWire: Wire by lazy { Wire() }

        private const val MSG_ARRIVED_PASS = 3
    }


    override fun onReceive(response: ByteArrayPushResponse) {
        handleResponse(response)
    }

    fun handleResponse(response: ByteArrayPushResponse) {
        if (response.msgType == MsgType.kMsgTypeAppPushMessageReq.value) {
            // If parsing throws or p_id is null, the message is dropped silently and nothing is
            // uploaded.
            runCatching { sWire.parseFrom(response.originData, PushMsg::class.java) }.getOrNull()
                    ?.p_id?.let { uploadPushId(it.toString()) }
        }
    }

    private fun uploadPushId(pid: String) {
        NetClient.instance
                .send(RequestBuilder().method(NetRequestType.GET)
                        .url(NetClient.buildUrl(PushHelper.serverHost()))
                        .path("/server/msgmonitor/update")
                        .body(PushManager.toParams(
                                mapOf("p_id" to pid,
                                        "state" to MSG_ARRIVED_PASS,
                                        "token" to PushClient.getClient().option.token))
                        ).build(), null)
    }

    override fun generateKey(): Long {
        return PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value).generateKey()
    }
}
