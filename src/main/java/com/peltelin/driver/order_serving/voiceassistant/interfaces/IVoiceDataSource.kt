package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * A voice source that callers start and stop; each fetch returns a byte-array frame or null.
 */
interface IVoiceDataSource {

    fun start()

    fun stop()

    fun fetchPcm16kVoiceFrame(): ByteArray?
}
