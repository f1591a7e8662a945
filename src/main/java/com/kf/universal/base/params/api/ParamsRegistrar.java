/*
 * Declares one callback that registers parameters against a WebHost.
 */
package com.kf.universal.base.params.api;

public interface ParamsRegistrar {

    void register(com.kf.universal.base.web.WebHost host);
}
