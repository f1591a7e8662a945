/*
 * String constants naming the loader module, its package and its version, plus an empty string.
 */
package com.didichuxing.foundation;

/**
 * 常量
 */
public interface FoundationConstants {

    /**
     * Kit 元数据
     */
    String MODULE_NAME = "loader";
    String PACKAGE_NAME = "com.didichuxing.foundation";
    String VERSION = "1.6.5.9";

    /**
     * 空字符串常量
     */
    String EMPTY = "";
}
