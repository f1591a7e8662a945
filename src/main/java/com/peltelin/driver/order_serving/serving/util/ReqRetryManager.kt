/*
 * Counts request retries against a ceiling supplied by an Apollo toggle. The constructor registers
 * a listener that sets the ceiling to the experiment parameter when the toggle allows, and to 0
 * otherwise, so needRetry stays false until the listener grants a positive ceiling. Callers call
 * retry after each attempt, check needRetry, then call retryFinish to reset the count.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ApolloServiceHolder

class ReqRetryManager(
    /** apollo 开关名(*需要返回json) */
    apolloName: String,
    /** 最大重试次数: key(apollo开关返回json键, 未获取到默认值:5
                   * value(重试次数最大值) */
    retryTimesApolloKey: String
) {
    companion object {
        private const val NO_RETRY_MAX_COUNT = 0
        private const val DEFAULT_RETRY_MAX_COUNT = 5
    }

    @Volatile
    private var currentRetryCount: Int = 0

    /** 最大重试次数, 从apollo获取, 重试关闭后次数归零 */
    @Volatile
    private var retryMaxCount: Int = NO_RETRY_MAX_COUNT

    init {
        ApolloServiceHolder.getInstance()
            .addToggleListener(apolloName) { toggle ->
                retryMaxCount =
                    if (toggle.allow()) {
                        toggle.getExperiment()
                            .getParam(retryTimesApolloKey, DEFAULT_RETRY_MAX_COUNT)
                    } else {
                        NO_RETRY_MAX_COUNT
                    }
            }
    }

    fun retry() {
        currentRetryCount += 1
    }

    fun needRetry(): Boolean {
        // With a ceiling of 5, counts 0 through 4 give true, so five retries pass before this
        // turns false.
        return currentRetryCount < retryMaxCount
    }

    fun retryFinish() {
        currentRetryCount = 0
    }
}
