/*
 * Single no-argument callback; implementers receive no result data.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/**
 * 满意度提交成功的回调
 */
interface SubCommitListener {
    fun onSubmitCommit()
}
