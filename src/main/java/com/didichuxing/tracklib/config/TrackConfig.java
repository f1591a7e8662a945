package com.didichuxing.tracklib.config;

/**
 * SDK的一些配置项
 */
public class TrackConfig {
}
