/*
 * Name, package and version strings identifying the RPC module, in a final class.
 */
package com.didichuxing.foundation.rpc;

/**
 * RPC 模块常量
 */
public final class RpcConstants {

    public static final String NAME = "rpc";
    public static final String PACKAGE_NAME = "com.didichuxing.foundation";
    public static final String VERSION = "3.0.3-TO-RABBIT";

}
