/*
 * Static helpers that forward TTS playback and cancellation to the TTService singleton and return
 * the driver API URL from the request environment service. Each service is fetched lazily on first
 * use and then cached in the companion.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

/**
 * 通过静态方法对外提供TTS播放/取消能力以及请求环境中的司机端接口地址.
 */
class SpiDepsApi {

    companion object {
        /**
         * Kotlin's default synchronized lazy mode means concurrent first calls resolve the
         * instance only once.
         */
        private val ttsServiceDelegate = lazy { TTService.getInstance() }
        private val ttsService by ttsServiceDelegate

        private val reqEnvLazy = lazy { RequestEnvService.getInstance() }
        private val reqEnv by reqEnvLazy

        @JvmStatic
        fun playTtsFromDmc(voiceData: ByteArray, @TTServiceProvider.PriorityDef priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun playTtsFromTrip(voiceData: ByteArray, @TTServiceProvider.PriorityDef priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
            // Same pass-through as playTtsFromDmc, using the same cached service.
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // Fetches the singleton directly rather than through the cached lazy property.
            TTService.getInstance().cancelTts(taskId)
        }

        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.getApiV1DriverUrl()
    }
}
