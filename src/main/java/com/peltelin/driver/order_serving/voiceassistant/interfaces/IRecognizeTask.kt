package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * Recognize-task contract: init returns an IRecognizeTask so calls can chain, and cancelling takes
 * a callback flag.
 */
interface IRecognizeTask {

    fun init(): IRecognizeTask

    fun cancelRecognizeTask(needCallback: Boolean)

    fun release()
}
