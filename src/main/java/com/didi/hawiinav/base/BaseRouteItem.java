/*
 * Only a public mutable tag, null until a caller assigns one.
 */
package com.didi.hawiinav.base;

/**
 * 路线上的一项，tag 由使用方标记。
 */
public class BaseRouteItem {
    public String tag;
}
