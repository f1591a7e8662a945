/*
 * A mutable holder converted by toOkHttpRequest; url is null until setUrl is called.
 */
package com.didi.casper.core.network;

/**
 * Casper 的网络请求，目前只有地址。
 */
public class CARequest {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
