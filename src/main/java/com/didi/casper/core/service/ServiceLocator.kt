/*
 * Registering a class again replaces its service; get returns null when absent and leaves casting
 * to the caller.
 */
package com.didi.casper.core.service

import java.util.concurrent.ConcurrentHashMap

/**
 * 业务向 Casper 提供的服务，按接口类登记
 */
object ServiceLocator {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun register(clazz: Class<*>, service: Any) {
        services[clazz] = service
    }

    fun get(clazz: Class<*>): Any? = services[clazz]
}
