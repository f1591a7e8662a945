package com.didichuxing.foundation.rpc;

/**
 * 标记
 */
interface BeginFlag {

    /**
     * 标识符
     */
    boolean BEGIN = defaultBegin();

    /**
     * 默认值
     *
     * @return false
     */
    static boolean defaultBegin() {
        // BEGIN is initialised from this value, so the constant is always false.
        return false;
    }
}
