/*
 * Process-wide holder for serving-order recovery values. It starts with an empty order id, status
 * 0 and report time 0, and these values stay until replaced or the process ends.
 */
package com.peltelin.driver.order_serving.serving.util

/**
 * 服务中订单恢复上报用的缓存：订单 id、订单状态、上次上报时间（秒）
 */
object ServingRecoverCache {
    private var orderId: String = ""
    private var orderStatus: Int = 0
    private var lastReportTime: Long = 0L

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    fun getOrderId(): String = orderId

    fun setOrderStatus(orderStatus: Int) {
        this.orderStatus = orderStatus
    }

    fun getOrderStatus(): Int = orderStatus

    fun setLastReportTime(lastReportTime: Long) {
        this.lastReportTime = lastReportTime
    }

    fun getLastReportTime(): Long = lastReportTime
}
