/*
 * Host-supplied app key and secret, each read through its own getter.
 */
package com.didichuxing.tracklib;

/**
 * 宿主提供的应用凭证。
 */
public interface ITrackerContext {
    String getAppKey();

    String getAppSecret();
}
