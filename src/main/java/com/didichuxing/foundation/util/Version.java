/*
 * Immutable major and minor pair; toString joins them with a dot, so Version(2, 10) prints 2.10.
 */
package com.didichuxing.foundation.util;

/**
 * 主、次版本号。
 */
public class Version {
    private final int major;
    private final int minor;

    public Version(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
