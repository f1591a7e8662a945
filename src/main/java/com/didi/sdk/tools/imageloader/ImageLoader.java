/*
 * Namespace for the image cache-mode enum; it holds no loading logic itself.
 */
package com.didi.sdk.tools.imageloader;

public class ImageLoader {

    /**
     * 图片缓存方式
     */
    public enum CacheMode {
        MEMORY_ONLY,
        DISK,
        ALL,
        NONE
    }
}
