/*
 * Host-supplied URL and a header map given as name-to-value pairs.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/**
 * 宿主提供的环境：网关地址与请求头。
 */
public interface IEnvContext {
    String getUrlKop();

    Map<String, String> getKopHeaders();
}
