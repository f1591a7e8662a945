/*
 * Only the nested ImOrder is declared; its status is an int.
 */
package com.didi.sdk.business.api;

/**
 * IM 服务
 */
public interface IMServiceProvider {

    interface ImOrder {
        int getStatus();
    }
}
