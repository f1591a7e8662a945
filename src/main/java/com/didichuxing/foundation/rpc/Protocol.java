package com.didichuxing.foundation.rpc;

import com.didichuxing.foundation.util.Version;

/**
 * 通用协议信息，例如 HTTP、WebSocket 等
 */
public interface Protocol {

    /**
     * 请始终复写该方法，实现 {@link Object#toString()} 方法
     */
    @Override
    public String toString();

    /**
     * Implementations supply a name and a version, and must also override toString.
     */
    Version getVersion();

    String getName();
}
