/*
 * Declares only the empty nested Poi interface.
 */
package com.didi.sdk.business.api;

/**
 * 地图服务
 */
public interface MapServiceProvider {

    interface Poi {
    }
}
