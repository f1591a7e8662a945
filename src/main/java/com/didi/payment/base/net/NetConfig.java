/*
 * Holds network timeouts, an optional hostname verifier and default headers. Its constructor is
 * private, so a config can only be made through the nested Builder, whose build() copies the
 * builder's current values into a new instance.
 */
package com.didi.payment.base.net;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;

public class NetConfig {
    /**
     * 连接超时时间
     */
    public long connectTimeout;
    /**
     * 读取超时时间
     */
    public long readTimeout;
    /**
     * 写入超时时间
     */
    public long writeTimeout;
    /**
     * https 校验
     */
    public HostnameVerifier hostnameVerifier;

    public Map<String, String> headers;

    /**
     * Assigns each field directly from the builder, so the headers map object is shared with the
     * builder rather than duplicated.
     */
    private NetConfig(Builder builder) {
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        hostnameVerifier = builder.hostnameVerifier;
        headers = builder.headers;
    }

    public static class Builder {
        /**
         * Each timeout defaults to 10 * 1000 = 10000 unless a setter overrides it, and the setters
         * accept any long without a range check.
         */
        private long connectTimeout = 10 * 1000;
        private long readTimeout = 10 * 1000;
        private long writeTimeout = 10 * 1000;
        /**
         * Stays null unless hostnameVerifier() is called, and build() passes that null on
         * unchanged.
         */
        private HostnameVerifier hostnameVerifier;
        private Map<String, String> headers;

        /**
         * Each setter returns this so calls can be chained before build().
         */
        public Builder connectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder readTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder writeTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * May be called more than once; each call creates a separate NetConfig holding the values
         * set so far.
         */
        public NetConfig build() {
            return new NetConfig(this);
        }
    }
}
