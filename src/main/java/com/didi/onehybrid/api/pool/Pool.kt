package com.didi.onehybrid.api.pool

/**
 * Borrow with acquire and hand back with release; each implementation decides what destroy's Int
 * argument means.
 */
interface Pool<T> {
    /**
     * 获取实例
     *
     * @return 实例或者null
     */
    fun acquire(): T?

    /**
     * 回收实例
     *
     * @param instance 回收需要的实例
     *
     * @return 成功或者失败
     */
    fun release(instance: T): Boolean

    /**
     * 销毁池内资源
     *
     * @param poolInstance 通过参数达到销毁池内资源的目的，灵活控制
     */
    fun destroy(poolInstance: Int)

    /**
     * 获取实例列表大小
     *
     * @return 大小
     */
    fun size(): Int
}
