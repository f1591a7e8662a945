/*
 * Adapts an OkHttp protocol to the RPC Protocol interface. getName always reports http, toString
 * gives OkHttp's protocol name such as http/1.1, and getVersion maps the enum to a version number.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.Protocol;
import com.didichuxing.foundation.util.Version;

/**
 * OkHttp 的协议，如 http/1.1、h2。
 */
class HttpProtocol implements Protocol {
    private final okhttp3.Protocol protocol;

    HttpProtocol(okhttp3.Protocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public Version getVersion() {
        switch (protocol) {
            case HTTP_1_0:
                return new Version(1, 0);
            case HTTP_1_1:
                return new Version(1, 1);
            // Every protocol other than HTTP/1.0 and HTTP/1.1, h2 for example, is reported as
            // version 2.0.
            default:
                return new Version(2, 0);
        }
    }

    @Override
    public String getName() {
        return "http";
    }

    @Override
    public String toString() {
        return protocol.toString();
    }
}
