/*
 * Checked exception whose message appends the rejected scheme to "unsupported scheme: ".
 */
package com.didichuxing.foundation.net;

/**
 * 没有客户端支持该 URI 的协议。
 */
public class UnsupportedSchemeException extends Exception {

    public UnsupportedSchemeException(String scheme) {
        super("unsupported scheme: " + scheme);
    }
}
