package com.didi.nav.sdk.core;

/**
 * 导航运行环境。
 */
public class NavContext {
}
