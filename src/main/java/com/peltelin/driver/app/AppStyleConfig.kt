/*
 * Reads a JVM system property; only true, in any letter case, turns it on.
 */
package com.peltelin.driver.app

/**
 * App 样式开关，取自设置 driver.app.style（true 为开启），默认关闭。
 */
object AppStyleConfig {
    @JvmStatic
    fun isStyleEnabled(): Boolean = System.getProperty("driver.app.style").toBoolean()
}
