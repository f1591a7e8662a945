package com.didichuxing.foundation.net;

/**
 * 客户端的网络配置，由 RpcClient.Builder.withNetworkConfig 设置。
 */
public class NetworkConfig {
}
